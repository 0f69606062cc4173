// Stand-in for kotlinx-coroutines AbstractCoroutine: start runs the block on the context's
// dispatcher (mode 1 = DEFAULT, 2 = LAZY, which waits for an explicit start).
package coroutines;

import dbsetup.DatabaseSetupTask;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CoroutineBase {
    public final CoroutineContext context;

    protected CoroutineBase(CoroutineContext context) {
        this.context = context;
    }

    public void start(int startMode, CoroutineBase receiver, DatabaseSetupTask block) {
        if (startMode == 2) {
            return;
        }
        ContinuationInterceptor dispatcher = context.get(ContinuationInterceptor.Key);
        Runnable run = () -> block.invoke(receiver);
        if (dispatcher instanceof CoroutineDispatcher) {
            ((CoroutineDispatcher) dispatcher).dispatch(context, run);
        } else {
            // Runs inline without a dispatcher; kotlinx-coroutines' newCoroutineContext would
            // already have added Dispatchers.Default.
            run.run();
        }
    }
}
