/*
 * Implements a delayed task that sits in a DelayedQueue, ordered by its nanoTime. The _heap field
 * records the owning queue, or the Symbols.REMOVED sentinel once the task is removed. addToHeap
 * and removeFromHeap both lock the task first and the queue second. A removed task cannot be
 * re-added (addToHeap returns 2), and setHeap throws for it. Times are compared by subtraction so
 * that values which wrap around still order correctly.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, HeapNode {
    /**
     * Holds the owning queue or Symbols.REMOVED; addToHeap and removeFromHeap read it under the
     * task's lock.
     */
    private volatile Object _heap;
    public long nanoTime;
    /**
     * Position in the queue's array that removeAt uses; it starts at -1 before the task is placed.
     */
    public int heapIndex;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        heapIndex = -1;
    }

    @Override
    public final void removeFromHeap() {
        // The lock order here (task, then queue) matches addToHeap, so the two methods take the
        // same locks in the same order.
        synchronized (this) {
            Object old = _heap;
            if (old != Symbols.REMOVED) {
                DelayedQueue queue = old instanceof DelayedQueue ? (DelayedQueue) old : null;
                if (queue != null) {
                    synchronized (queue) {
                        if (_heap instanceof HeapMarker) {
                            queue.removeAt(heapIndex);
                        }
                    }
                }
                // The sentinel is set even if the task was never queued, so a later addToHeap
                // returns 2 and setHeap throws.
                _heap = Symbols.REMOVED;
            }
        }
    }

    /** 0 — added to the queue, 1 — the queue is completed, 2 — already removed. */
    public final int addToHeap(long now, DelayedQueue delayed, QueueState eventLoop) {
        synchronized (this) {
            if (_heap != Symbols.REMOVED) {
                synchronized (delayed) {
                    DelayedTask[] items = delayed.items;
                    DelayedTask first = items != null ? items[0] : null;
                    // A nonzero COMPLETED value means the loop has finished, so the task is not
                    // added and 1 is returned.
                    if (QueueState.COMPLETED.get(eventLoop) == 0) {
                        if (first == null) {
                            delayed.baseTime = now;
                        } else {
                            long firstTime = first.nanoTime;
                            // The base time only moves forward, to the earlier of now and the
                            // head's time. For example, with head 100 and now 150, now becomes
                            // 100; baseTime 80 then rises to 100, and a task due at 90 is clamped
                            // to 100.
                            if (firstTime - now < 0L) {
                                now = firstTime;
                            }
                            if (now - delayed.baseTime > 0L) {
                                delayed.baseTime = now;
                            }
                        }
                        long baseTime = delayed.baseTime;
                        if (nanoTime - baseTime < 0L) {
                            nanoTime = baseTime;
                        }
                        delayed.add(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    // compares by difference so that time values may wrap around
    @Override
    public final int compareTo(Object o) {
        DelayedTask other = (DelayedTask) o;
        long diff = nanoTime - other.nanoTime;
        if (diff > 0L) {
            return 1;
        }
        if (diff < 0L) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(DelayedQueue delayed) {
        // A task that has been removed may not be given a queue again.
        if (_heap == Symbols.REMOVED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        _heap = delayed;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + "]";
    }
}
