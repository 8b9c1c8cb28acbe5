/*
 * Hands out reusable slots from a growable array and counts how many are in use, mirroring that
 * count into an optional SubscriptionCountFlow. allocate and release change slots, usedCount and
 * nextIndex only while holding the lock on this pool. Continuations are resumed and the flow count
 * is adjusted after the lock is released.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

abstract class SlotPool {
	var slots: Array<AbstractSharedFlowSlot<Any>?>? = null
	var usedCount = 0
	var nextIndex = 0
	private var sharedFlow: SubscriptionCountFlow? = null

	abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<Any>?>
	abstract fun createSlot(): AbstractSharedFlowSlot<Any>

	fun allocate(): AbstractSharedFlowSlot<Any> {
		val (result, flow) = synchronized(this) {
			var localSlots = slots
			if (localSlots == null) {
				localSlots = createSlotArray()
				// Example: with 2 slots both in use, copyOf(4) keeps both and adds two null
				// positions that are filled on demand.
				slots = localSlots
			} else if (usedCount >= localSlots.size) {
				// all slots are in use: double the array
				localSlots = localSlots.copyOf(localSlots.size * 2)
				slots = localSlots
			}
			var index = nextIndex
			var slot: AbstractSharedFlowSlot<Any>
			do {
				// Empty positions get a fresh slot, and the scan wraps past the end until a slot
				// accepts allocateLocked.
				slot = localSlots[index] ?: createSlot().also { localSlots[index] = it }
				index++
				if (index >= localSlots.size) index = 0
			} while (!slot.allocateLocked(this))
			nextIndex = index
			usedCount++
			slot to sharedFlow
		}
		flow?.adjustSubscriptionCount(1)
		return result
	}

	fun release(slot: AbstractSharedFlowSlot<Any>) {
		val (continuations, flow) = synchronized(this) {
			// When the pool becomes empty, nextIndex is reset so the next scan starts at index 0.
			usedCount--
			if (usedCount == 0) nextIndex = 0
			slot.freeLocked(this) to sharedFlow
		}
		for (c in continuations) c?.resume(Unit)
		flow?.adjustSubscriptionCount(-1)
	}

	fun getSharedFlow(): SubscriptionCountFlow = synchronized(this) {
		// Created lazily and seeded with the current usedCount, so the later +1 and -1 adjustments
		// start from the right total.
		sharedFlow ?: SubscriptionCountFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
			it.setSubscriptionCount(usedCount)
			sharedFlow = it
		}
	}
}
