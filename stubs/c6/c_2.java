// Stand-in (declarations only) for a renamed consent-SDK interface; no job reaches it.
package c6;

public interface c_2 {
    void g();
}
