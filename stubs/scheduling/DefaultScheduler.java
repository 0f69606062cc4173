// Stand-in for the kotlinx-coroutines dispatchers (Dispatchers.Default and .IO): a context element
// under the interceptor key that runs blocks on its own thread pool.
package scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import coroutines.ExecutionContext;
import interception.ResistorHost;

public final class DefaultScheduler implements ExecutionContext, Executor {
    private final ExecutorService pool;

    public DefaultScheduler(String name) {
        this.pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public Object get(Object key) {
        return key == ResistorHost.KEY ? this : null;
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        // A context holds one dispatcher: the one added last wins.
        return other.get(ResistorHost.KEY) != null ? other : this;
    }

    @Override
    public void execute(Runnable block) {
        pool.execute(block);
    }
}
