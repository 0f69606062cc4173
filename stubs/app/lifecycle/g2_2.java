// Stand-in (declarations only) for a renamed measurement logger; no job reaches it.
package app.lifecycle;

public abstract class g2_2 {
    public g2_2 x;

    public abstract void b(String message, String detail);
}
