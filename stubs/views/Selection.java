// Stand-in (declarations only) for a merged library class; no job reaches it.
package views;

public class Selection {
}
