// Stand-in (declarations only) for a kotlinx.coroutines flow class (AbstractSharedFlowSlot); no job reaches it.
package app.flow;

public abstract class FlowSlot {
}
