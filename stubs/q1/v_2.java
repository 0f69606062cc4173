// Stand-in (declarations only) for a renamed library options class; nothing runs it.
package q1;

public class v_2 {
}
