// Stand-in for kotlinx/kotlin EmptyCoroutineContext: holds no element.
package coroutines;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        return other;
    }
}
