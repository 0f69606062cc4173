// Stand-in (declarations only) for a kotlinx.coroutines flow class (StateFlowImpl, private in the
// library); nothing runs it.
package app.flow;

public class StateFlowImpl<T> {
}
