/*
 * Suspending extension that returns whatever the receiver's fetchStorageInfo yields when called
 * with 1.
 */
package unnamed

suspend fun DroneSocketClient.sendFetchStorageInfo() : Any? {
    return fetchStorageInfo(1)
}
