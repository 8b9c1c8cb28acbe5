/*
 * Waits 3000 ms and then sets isVisible to false, but only if visible, enabled and not paused were
 * true when called.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun hideControlsAfterDelay(
    isVisible: UH,
    isEnabled: UH,
    isPaused: UH
) {
    if (isVisible.getValue() as Boolean && isEnabled.getValue() as Boolean && !(isPaused.getValue() as Boolean)) {
        delay(3000)
        isVisible.setValue(false)
    }
}
