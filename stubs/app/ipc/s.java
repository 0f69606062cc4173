// Stand-in (declarations only) for a renamed Play Core provider interface; no job reaches it.
package app.ipc;

public interface s {
    Object c();
}
