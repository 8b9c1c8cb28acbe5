/*
 * Suspends for delayMillis milliseconds using the timer's delayer.
 */
package unnamed

suspend fun timedCoroutine(timer: TimedSource, delayMillis: Long) {
    timer.delayer.delay(delayMillis)
}
