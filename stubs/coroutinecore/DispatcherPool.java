// Stand-in for kotlinx-coroutines Dispatchers: IO and DEFAULT.
package coroutinecore;

import coroutines.ExecutionContext;
import scheduling.DefaultScheduler;

public final class DispatcherPool {
    public static final DefaultScheduler DEFAULT = new DefaultScheduler("DefaultDispatcher-worker");
    public static final ExecutionContext IO = new DefaultScheduler("IODispatcher-worker");
}
