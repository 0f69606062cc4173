// Stand-in (declarations only) for a renamed library interface; no job reaches it.
package da;

public interface d_2 {
    void e(Object value);
}
