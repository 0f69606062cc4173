// Stand-in (declarations only) for a renamed consent-SDK interface; nothing runs it.
package c6;

public interface c_2 {
    void g();
}
