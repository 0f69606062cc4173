// Stand-in for Anko's AnkoAsyncContext: the receiver of a doAsync task.
package anko;

import java.lang.ref.WeakReference;

public final class AsyncContext {
    public final WeakReference weakRef;

    public AsyncContext(WeakReference weakRef) {
        this.weakRef = weakRef;
    }
}
