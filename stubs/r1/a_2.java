// Stand-in (declarations only) for a renamed Room class; no job reaches it.
package r1;

public class a_2 {
}
