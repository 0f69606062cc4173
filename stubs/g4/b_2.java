// Stand-in (declarations only) for a renamed measurement clock class; no job reaches it.
package g4;

public class b_2 {
}
