// Stand-in (declarations only) for a kotlinx.coroutines flow class (StateFlowImpl, renamed); no job reaches it.
package z9;

public class n_2<T> {
}
