package app.flow

import z9.n_2
import z9.o_2

internal abstract class AbstractSharedFlow<S : FlowSlot> {
    lateinit var slots: Array<S?>

     var subscriberCount: Int = 0
     var minIndex: Int = 0

     /**
      * Runs under the flow's lock; once no subscribers remain, minIndex restarts at 0.
      */
     fun freeSlot(slot: o_2) = synchronized(this) {
        subscriberCount -= 1
        if (subscriberCount == 0) minIndex = 0
        // throws ClassCastException unless this flow is an n_2
        this as n_2<*>
        o_2.a.set(slot, null)
    }

}
