// Stand-in (declarations only) for a renamed kotlinx.coroutines interface (Deferred); no job reaches it.
package w9;

public interface y_2 {
    Object c();
}
