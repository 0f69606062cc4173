// Stand-in for the kotlinx-coroutines context helpers: foldContexts combines a scope's context
// with the one given to launch (the private foldCopies that newCoroutineContext calls); enabled is
// the debug switch.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextUtils {
    public static boolean enabled;

    public static CoroutineContext foldContexts(CoroutineContext scopeContext, CoroutineContext addedContext, boolean isNewCoroutine) {
        // Plain plus; foldCopies also merges copyable thread-context elements.
        return scopeContext.plus(addedContext);
    }
}
