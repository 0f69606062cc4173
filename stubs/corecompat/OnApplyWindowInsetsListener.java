// Stand-in (declarations only) for androidx.core's OnApplyWindowInsetsListener, without the method
// whose merged body read private CoordinatorLayout fields; nothing runs it.
package corecompat;

public interface OnApplyWindowInsetsListener {
}
