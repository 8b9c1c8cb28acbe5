/*
 * Suspending extension that returns the receiver's fetchFileList result, passing the caller's
 * times and a fixed 50.
 */
package unnamed

suspend fun DroneSocketClient.fetchRepeating(times: Int) : Any? {
    return fetchFileList(times, 50)
}
