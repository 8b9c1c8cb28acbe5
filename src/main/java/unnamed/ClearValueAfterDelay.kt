/*
 * Waits through Delays.delay(2500L), then sets this filter's value to null.
 */
package unnamed

internal suspend fun Filter<Any?>.clearValueAfterDelay() { Delays.delay(2500L); setValue(null) }
