// Stand-in (declarations only) for a Firebase measurement class (component base); no job reaches it.
package app.lifecycle;

public abstract class ComponentBase {
    public AppContext context;

    public ComponentBase(AppContext context) {
    }
}
