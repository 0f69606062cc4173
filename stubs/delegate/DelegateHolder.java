// Stand-in for a library singleton whose only trace in the code is a read that forces its class
// to load (left by inlined AppCompat/ContextCompat calls); declarations only.
package delegate;

public final class DelegateHolder {
    public static final DelegateState INSTANCE = new DelegateState();

    private DelegateHolder() {
    }
}
