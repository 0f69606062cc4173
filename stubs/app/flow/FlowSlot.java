// Stand-in (declarations only) for a kotlinx.coroutines flow class (AbstractSharedFlowSlot); nothing runs it.
package app.flow;

public abstract class FlowSlot {
}
