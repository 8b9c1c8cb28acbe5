/*
 * A read observer records each state read by action into readSet, and an apply observer queues
 * each applied change set into an unbounded channel. The loop suspends on that channel, drains
 * whatever else is queued, and reruns action only when some change set contains an object in
 * readSet. The apply observer is registered before the first run, and the finally block releases
 * its handle on exit or cancellation.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of [action] to [collector], then evaluates it again whenever applied
 * snapshot changes touch a state it read, emitting only results that differ from the last one.
 */
internal suspend fun collectUniqueItems(
    action: ClickAction,
    collector: FlowCollector<Any?>,
) {
    val readSet = ItemBuffer()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any?>>(Channel.UNLIMITED)
    val applyObserver: (Set<Any?>, Any) -> Unit = { changed, _ -> appliedChanges.trySend(changed) }
    GlobalSnapshots.advanceGlobal(EmptyLambdas.noOp)
    synchronized(GlobalSnapshots.lock) {
        // Replaces the observer list with a new one under the lock rather than mutating the
        // existing list.
        GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + applyObserver
    }
    val handle = Releaser(applyObserver)
    try {
        // Each state that action reads inside this nested snapshot is added to readSet through
        // readObserver.
        val snapshot = GlobalSnapshots.current().takeNested(readObserver)
        var lastValue = try {
            val previous = snapshot.makeCurrent()
            try {
                action.invoke()
            } finally {
                SnapshotHandle.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        collector.emit(lastValue)

        while (true) {
            var found = false
            var changed: Set<Any?> = appliedChanges.receive()
            while (true) {
                if (!found) {
                    // Walk the occupied slots of the read set looking for a changed object.
                    val elements = readSet.elements
                    val metadata = readSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        scan@ while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every group but the last; at i == lastIndex,
                                // (0).inv() ushr 31 is 1, giving 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte under 128 marks an occupied slot whose element
                                    // sits at i*8 + j, e.g. group 2, slot 3 gives index 19.
                                    if ((slot and 0xFFL) < 128L) {
                                        val index = (i shl 3) + j
                                        if (changed.contains(elements[index])) {
                                            found = true
                                            break@scan
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                }
                // Drains queued change sets without suspending; once found is true the scan is
                // skipped but draining continues.
                changed = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (!found) continue

            // Cleared so that the rerun records only the states it reads this time.
            readSet.clear()
            val nextSnapshot = GlobalSnapshots.current().takeNested(readObserver)
            val current = try {
                val previous = nextSnapshot.makeCurrent()
                try {
                    action.invoke()
                } finally {
                    SnapshotHandle.restoreCurrent(previous)
                }
            } finally {
                nextSnapshot.dispose()
            }
            // Equal results are dropped, so the collector sees only distinct consecutive values.
            if (current == lastValue) continue
            lastValue = current
            collector.emit(current)
        }
    } finally {
        handle.release()
    }
}
