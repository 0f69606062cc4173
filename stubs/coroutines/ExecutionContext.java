// Stand-in for kotlin.coroutines.CoroutineContext as App's inlined launch uses it: elements looked up
// by key, and contexts combined with plus.
package coroutines;

public interface ExecutionContext {
    Object get(Object key);

    ExecutionContext plus(ExecutionContext other);
}
