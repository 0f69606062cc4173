// Stand-in (declarations only) for a renamed consent-SDK listener interface; no job reaches it.
package app.support;

public interface g_2 {
    void d(o4.i_2 value);
}
