// Stand-in (declarations only) for a kotlinx.coroutines flow class (StateFlowSlot, renamed); no job reaches it.
package z9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class o_2 {
    public static AtomicReferenceFieldUpdater a;
}
