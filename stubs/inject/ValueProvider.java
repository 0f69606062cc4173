// Stand-in (declarations only) for the Firebase Provider interface; no job reaches it.
package inject;

public interface ValueProvider {
    Object get();
}
