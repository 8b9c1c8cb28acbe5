/*
 * Declares the steps a suspending caller runs against a FlowPublisher. Each top-level function
 * forwards to the same-named member of the input it is given, so its behaviour, suspension and
 * failures belong entirely to that implementation. An Event carries flags, its items and a settled
 * test, and an Item only reports whether it is ready.
 */
package unnamed

// ResultProcessor's gesture helpers (a garbled foundation pointer-gesture body, unidentified): plain types,
// the steps it calls being the input's methods.

interface FlowPublisher {
    suspend fun runUntilSettled(): Event
    suspend fun awaitFirstResult(options: Any?, sink: ResultSink, event: Event)
    suspend fun awaitFirstResultWithFlags(handler: ResultHandler, event: Event)

    interface Event {
        val flags: Int
        val items: List<Item>
        fun isSettled(): Boolean
    }

    interface Item { fun isReady(): Boolean }
}

interface ResultSink
interface ResultHandler

suspend fun runUntilSettled(input: FlowPublisher): FlowPublisher.Event = input.runUntilSettled()
/**
 * Does not suspend, so it can test an Event returned by runUntilSettled without re-entering the
 * input.
 */
fun checkSettledResult(event: FlowPublisher.Event): Boolean = event.isSettled()
suspend fun awaitFirstResult(input: FlowPublisher, options: Any?, sink: ResultSink, event: FlowPublisher.Event) =
    input.awaitFirstResult(options, sink, event)
suspend fun awaitFirstResultWithFlags(input: FlowPublisher, handler: ResultHandler, event: FlowPublisher.Event) =
    input.awaitFirstResultWithFlags(handler, event)
