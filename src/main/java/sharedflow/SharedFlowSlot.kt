/*
 * Holds a slot count and an index; the synchronized free method decrements the count, resets the
 * index at zero and clears slotRef for p.
 */
package sharedflow

import stateflow.SharedFlowBase

/*
 * Slot storage for per-subscriber state.
 */
internal abstract class SharedFlowSlot {
    @JvmField
    var index = 0

    @JvmField
    var count = 0

    @JvmField
    var slots: Array<CollectorSlot?>? = null

    @Synchronized
    fun free(p: SharedFlowBase) {
        --count
        if (count == 0) index = 0
        SharedFlowBase.slotRef.set(p, null)
    }
}
