// Stand-in (declarations only) for a kotlinx.coroutines flow class (StateFlowImpl, private in the
// library); no job reaches it.
package app.flow;

public class StateFlowImpl<T> {
}
