// Stand-in (declarations only) for a renamed androidx.concurrent class (SafeFuture); no job reaches it.
package q;

public abstract class k_2 {
    public k_2 t;

    public abstract boolean cancel(boolean mayInterrupt);

    public abstract boolean j(Throwable error);

    public abstract boolean i(Object value);
}
