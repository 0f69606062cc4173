// Stand-in for kotlinx-coroutines StandaloneCoroutine.
package coroutinecore;

import coroutines.ExecutionContext;

public final class EagerCoroutine extends CoroutineBase {
    public final boolean active;

    public EagerCoroutine(ExecutionContext context, boolean active) {
        super(context);
        this.active = active;
    }
}
