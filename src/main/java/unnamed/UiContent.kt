package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Composable singletons (fixed slot contents) of the storage screen.

/** A content slot (composer, changed). */
private fun content(body: @Composable () -> Unit): (Any?, Any?) -> Unit = { c, _ -> (c as Nf).show(body) }

object StorageContent {
    @JvmField val refreshIcon = content { Icon(Icons.Filled.Refresh, localize("Обновить")) }
    @JvmField val formatDialogIcon = content { Icon(Icons.Filled.Warning, null) }
    @JvmField val formatDialogTitle = content { Text(localize("Форматировать SD-карту?")) }
    @JvmField val formatDialogText = content { Text(localize("Все записи и фото будут удалены безвозвратно. Продолжить?")) }
}

/** DisposableEffectScope as the compiled effect lambdas receive it. */
class EffectScope(@JvmField val scope: androidx.compose.runtime.DisposableEffectScope)

/** The RTSP player's DisposableEffect result: stops and releases the player and LibVLC, then unbinds the process from the camera network. */
class PlayerDisposer(@JvmField val playerFactory: UnaryFunction?, private val networkBinder: NetworkBinder,
                     private val libVlc: org.videolan.libvlc.LibVLC, private val mediaPlayer: org.videolan.libvlc.MediaPlayer) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        mediaPlayer.stop()
        mediaPlayer.detachViews()
        mediaPlayer.release()
        libVlc.release()
        networkBinder.unbindProcess()
    }
}

/** Background shapes: plain = RectangleShape; the status panel's rounded shape. */
object BackgroundShapes { @JvmField val plain = nn0.a }
object BackgroundStyles { @JvmField val shape = VU.a(12f) }

