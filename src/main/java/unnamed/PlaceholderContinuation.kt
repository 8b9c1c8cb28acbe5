/*
 * Suspending function that always throws NullPointerException, so it never returns normally.
 */
package unnamed

suspend fun placeholderContinuation() {
    throw NullPointerException()
}
