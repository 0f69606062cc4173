// Stand-in (declarations only) for a Firebase measurement class (component base: its host and the
// host's task queue); nothing runs it.
package app.lifecycle;

public abstract class ComponentBase {
    public AppContext context;

    public ComponentBase(AppContext context) {
    }

    public abstract AppContext host();
}
