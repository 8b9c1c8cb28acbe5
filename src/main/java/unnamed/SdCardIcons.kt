/*
 * Holds two helpers: a suspend extension that waits until a Lifecycle reaches STARTED, and a
 * filled SD-card vector icon that is built on first read and then cached in a file-level variable.
 */
package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns at once when the state is STARTED or RESUMED. Otherwise it suspends until the next
 * ON_START, and if that never comes, it waits until the caller's coroutine is cancelled.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    cont.resume(Unit)
                }
            }
            // Stored before addObserver so the finally block can remove it. The registry replays
            // events up to the current state when the observer is added, so a start that happens
            // after the check above still resumes.
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // Наблюдатель снимается и после возобновления, и при отмене.
        observer?.let { removeObserver(it) }
    }
}

private var sdCardIcon: ImageVector? = null

val SdCardIcon: ImageVector
    get() {
        val cached = sdCardIcon
        if (cached != null) return cached
        // The first read builds the path and stores it through also, and later reads return that
        // cached instance.
        return materialIcon(name = "Filled.SdCard", autoMirror = false) {
            materialPath {
                moveTo(18f, 2f)
                horizontalLineToRelative(-8f)
                lineTo(4.02f, 8f)
                lineTo(4f, 20f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(12f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(20f, 4f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                close()
                moveTo(12f, 8f)
                horizontalLineToRelative(-2f)
                lineTo(10f, 4f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(4f)
                close()
                moveTo(15f, 8f)
                horizontalLineToRelative(-2f)
                lineTo(13f, 4f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(4f)
                close()
                moveTo(18f, 8f)
                horizontalLineToRelative(-2f)
                lineTo(16f, 4f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(4f)
                close()
            }
        }.also { sdCardIcon = it }
    }
