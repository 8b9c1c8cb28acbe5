/*
 * Calls C() on the owner's startup job, then passes the state's changes with -1 through ry0.a into
 * an EventCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class WaitAndEmitAction(
    private val owner: ChannelOwner
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.startup.job as ge).C()
        ry0.a(owner.state().changes, -1)
            .b(EventCollector(2, owner))
    }
}
