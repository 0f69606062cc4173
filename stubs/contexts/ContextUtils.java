// Stand-in for the kotlinx-coroutines context helpers: foldContexts combines a scope's context
// with the one given to launch (newCoroutineContext's fold); enabled is the debug switch.
package contexts;

import coroutines.ExecutionContext;

public final class ContextUtils {
    public static boolean enabled;

    public static ExecutionContext foldContexts(ExecutionContext scopeContext, ExecutionContext addedContext, boolean isNewCoroutine) {
        return scopeContext.plus(addedContext);
    }
}
