/*
 * freeSlot holds this object's lock while it decrements the subscriber count, resets minIndex once
 * no subscribers remain, and clears the slot's state.
 */
package app.flow

internal abstract class AbstractSharedFlow<S : FlowSlot> {
    lateinit var slots: Array<S?>

     var subscriberCount: Int = 0
     var minIndex: Int = 0

     fun freeSlot(slot: StateFlowSlot) = synchronized(this) {
        subscriberCount -= 1
        if (subscriberCount == 0) minIndex = 0
        // throws ClassCastException unless this flow is a StateFlowImpl
        this as StateFlowImpl<*>
        StateFlowSlot.stateUpdater.set(slot, null)
    }

}
