/*
 * Each call returns a new WeakReference typed as Object, so callers must cast it back and handle a
 * referent that has already been collected (get returns null).
 */
package wrapping;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Wraps a context in a weak reference so a static holder does not keep it alive.
 */
public final class ContextHolders {
    public static Object wrap(Context context) {
        return new WeakReference<>(context);
    }
}
