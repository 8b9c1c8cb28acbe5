/*
 * Cancels and awaits source, then flips the indicator's progress between 1 and 0 every 500 ms
 * until cancelled, leaving it at 0.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun blinkIndicator(source: Initializer2?, indicator: IndicatorHolder) {
    source?.cancel(null)
    source?.join()
    try {
        while (true) {
            indicator.state.setProgress(1f)
            delay(500)
            indicator.state.setProgress(0f)
            delay(500)
        }
    } finally {
        indicator.state.setProgress(0f)
    }
}
