// Stand-in (declarations only) for the Firebase Provider interface; nothing runs it.
package inject;

public interface ValueProvider {
    Object get();
}
