// Stand-in (declarations only) for a kotlinx.coroutines flow class (StateFlowSlot, private in the
// library) and the updater of its state field; nothing runs it.
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateFlowSlot {
    public static AtomicReferenceFieldUpdater stateUpdater;
}
