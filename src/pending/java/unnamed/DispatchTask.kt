/*
 * Delegates to the dispatcher, handing it the scope and discovery listener, and suspends until it
 * returns.
 */
package unnamed

suspend fun runDispatchTask(scope: CoroutineScope, dispatcher: Dispatcher, listener: DiscoveryListener) {
    dispatcher.dispatch(scope, listener)
}
