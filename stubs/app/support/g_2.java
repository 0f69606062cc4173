// Stand-in (declarations only) for a renamed consent-SDK listener interface; nothing runs it.
package app.support;

public interface g_2 {
    void d(o4.i_2 value);
}
