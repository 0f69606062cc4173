// Stand-in for the kotlinx-coroutines context helpers: foldContexts combines a scope's context
// with the one given to launch (newCoroutineContext's fold); enabled is the debug switch.
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    public static boolean enabled;

    public static CoroutineContext foldContexts(CoroutineContext scopeContext, CoroutineContext addedContext, boolean isNewCoroutine) {
        return scopeContext.plus(addedContext);
    }
}
