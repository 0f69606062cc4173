// Stand-in (declarations only) for androidx.core's OnApplyWindowInsetsListener, without the method
// whose merged body read private CoordinatorLayout fields; no job reaches it.
package corecompat;

public interface OnApplyWindowInsetsListener {
}
