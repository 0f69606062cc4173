// Stand-in for the type of DelegateHolder.INSTANCE (a class-load leftover); declarations only.
package delegate;

public final class DelegateState {
}
