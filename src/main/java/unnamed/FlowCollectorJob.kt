/*
 * Forwards each value of owner.events into the producer scope. owner() runs in a lazy child
 * coroutine that starts when collection starts and is cancelled when the event flow completes or
 * fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class FlowCollectorJob(
    private val owner: ChannelOwner
) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val job = scope.launch(start = CoroutineStart.LAZY) { owner() }
        owner.events
            .onStart { job.start() }
            .onCompletion { job.cancel() }
            .collect { scope.send(it) }
    }
}
