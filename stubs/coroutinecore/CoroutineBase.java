// Stand-in for kotlinx-coroutines AbstractCoroutine: start runs the block on the context's
// dispatcher (mode 1 = DEFAULT, 2 = LAZY, which waits for an explicit start).
package coroutinecore;

import coroutines.ExecutionContext;
import dbsetup.DatabaseSetupTask;
import interception.ResistorHost;

import java.util.concurrent.Executor;

public abstract class CoroutineBase {
    public final ExecutionContext context;

    protected CoroutineBase(ExecutionContext context) {
        this.context = context;
    }

    public void start(int startMode, CoroutineBase receiver, DatabaseSetupTask block) {
        if (startMode == 2) {
            return;
        }
        Object dispatcher = context.get(ResistorHost.KEY);
        Runnable run = () -> block.invoke(receiver);
        if (dispatcher instanceof Executor) {
            ((Executor) dispatcher).execute(run);
        } else {
            run.run();
        }
    }
}
