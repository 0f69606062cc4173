// Stand-in (declarations only) for androidx.concurrent's CallbackToFutureAdapter.SafeFuture and the
// future it delegates to; nothing runs it.
package concurrent;

public abstract class SafeFuture {
    public SafeFuture delegate;

    public abstract boolean cancel(boolean mayInterrupt);

    public abstract boolean setException(Throwable error);

    public abstract boolean set(Object value);
}
