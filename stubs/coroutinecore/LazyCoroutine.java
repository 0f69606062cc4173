// Stand-in for kotlinx-coroutines LazyStandaloneCoroutine: keeps its block until started.
package coroutinecore;

import coroutines.ExecutionContext;
import dbsetup.DatabaseSetupTask;

public final class LazyCoroutine extends CoroutineBase {
    public final DatabaseSetupTask block;

    public LazyCoroutine(ExecutionContext context, DatabaseSetupTask block) {
        super(context);
        this.block = block;
    }
}
