// Stand-in (declarations only) for a renamed measurement class; no job reaches it.
package app.lifecycle;

public abstract class c5_2 {
    public c3_2 D;

    public abstract c3_2 m();
}
