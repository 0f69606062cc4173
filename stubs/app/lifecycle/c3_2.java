// Stand-in (declarations only) for a renamed measurement host class; no job reaches it.
package app.lifecycle;

public abstract class c3_2 {
    public g2_2 A;

    public static void e(g2_2 logger) {
    }

    public abstract void t();

    public abstract void x(Runnable task);
}
