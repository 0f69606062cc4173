// Stand-in for kotlinx-coroutines StandaloneCoroutine.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class EagerCoroutine extends CoroutineBase {
    public final boolean active;

    public EagerCoroutine(CoroutineContext context, boolean active) {
        super(context);
        this.active = active;
    }
}
