/*
 * Runs polling loops over EventScope.call results, reading each ResultList item by item. Each loop
 * decides whether to keep waiting, return the first item, or give up with null. Every loop calls
 * the scope again for a fresh result instead of reusing the previous one. runScoped instead builds
 * a ConfigSync, with defaultRetryPolicy as its default, and runs it through
 * CoroutineRunner.withScope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

object SuspendHelpers {
    @JvmField
    val defaultRetryPolicy: RetryPolicy = RetryPolicy(3, null, 2);

    @JvmStatic
    suspend fun runUntilSettled(g: EventScope): Unit {
        var h: Any? = g.call(PointerEventPass.Main);
        while (true) {
            val cp = h as ResultList;
            val items = cp.items;
            for (i2 in items.indices) {
                items[i2].refresh();
            }
            val items1 = cp.items;
            // After the refresh, any done item triggers a fresh Main-pass call and another round;
            // the loop returns only when a round finds no done item.
            for (item in items1) {
                if (item.done) {
                    h = g.call(PointerEventPass.Main);
                    break;
                }
            }
            if (items1.none { it.done }) {
                return;
            }
        }
    }

    @JvmStatic
    suspend fun awaitFirstResult(g: EventScope, flag: Boolean, dispatcher: PointerEventPass): Any? {
        val h: PointerEventPass = dispatcher;
        while (true) {
            val cp = g.call(h) as ResultList;
            var allOk = true;
            for (kp in cp.items) {
                // With flag set, an item passes only when it is not busy, not failed and done;
                // without flag, ItemChecks.isReady decides. One failing item restarts the poll.
                val bad = if (flag) kp.isBusy() || kp.failed || !kp.done else !ItemChecks.isReady(kp);
                if (bad) {
                    allOk = false;
                    break;
                }
            }
            if (allOk) {
                return cp.items[0];
            }
        }
    }

    @JvmStatic
    suspend fun runScoped(
        r: PointerInputScope,
        o: GraphicsLayerBlock? = null,
        x: DefaultArgs = defaultRetryPolicy,
        xt: ((Any?) -> Any?)? = null
    ): Unit {
        val context = ConfigSync(r, x, null, o, xt);
        CoroutineRunner.withScope(context);
    }

    @JvmStatic
    suspend fun awaitFirstResultWithFlags(p: EventScope, flags: Int): Any? {
        // Bit 0 of flags selects the strict check, so flags 3 gives true and flags 2 gives false;
        // the pass is always Main.
        return awaitFirstResult(p, (flags and 1) != 0, PointerEventPass.Main);
    }

    @JvmStatic
    suspend fun checkSettledResult(p: EventScope, dp: PointerEventPass): Any? {
        val g: EventScope = p
        val h: PointerEventPass = dp
        var i: Any? = g.call(h)
        while (true) {
            val items = (i as ResultList).items
            val size = items.size
            var i1 = 0
            while (true) {
                val items1 = (i as ResultList).items
                // Reaching the end means every item is still pending, so the first item is
                // returned.
                if (i1 >= size) {
                    return items1[0]
                }
                // The first non-pending item triggers these checks. Any busy item, or one matching
                // the window from settings.limit and timeout(), gives null; otherwise the scope is
                // polled again on the same pass.
                if (!ItemChecks.isPending(items[i1])) {
                    for (kp in items1) {
                        if (kp.isBusy() || ItemChecks.matchesWindow(kp, g.settings.limit, g.timeout())) {
                            return null
                        }
                    }
                    // A busy item in the PointerEventPass.Final result also yields null.
                    val o = g.call(PointerEventPass.Final) as ResultList
                    for (kp in o.items) {
                        if (kp.isBusy()) {
                            return null
                        }
                    }
                    i = g.call(h)
                    break
                }
                i1++
            }
        }
    }
}
