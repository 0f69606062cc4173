// Stand-in (declarations only) for a renamed library listener interface; no job reaches it.
package h7;

public interface a_2 {
    void c(c_2 event);
}
