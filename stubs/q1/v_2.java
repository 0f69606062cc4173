// Stand-in (declarations only) for a renamed library options class; no job reaches it.
package q1;

public class v_2 {
}
