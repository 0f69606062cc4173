// Stand-in for kotlinx-coroutines LazyStandaloneCoroutine: keeps its block until started.
package coroutines;

import dbsetup.DatabaseSetupTask;

import kotlin.coroutines.CoroutineContext;

public final class LazyCoroutine extends CoroutineBase {
    public final DatabaseSetupTask block;

    public LazyCoroutine(CoroutineContext context, DatabaseSetupTask block) {
        super(context);
        this.block = block;
    }
}
