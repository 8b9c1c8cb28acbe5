/*
 * Once per second, grabs a frame from the VLC layout's texture view and runs plate detection on it
 * on the Default dispatcher. Sightings are kept per track id. A track seen at least twice in the
 * kept window moves to the front of recentPages, which is trimmed to three entries. At most once
 * per 60 seconds per track, a cropped snapshot is saved on the IO dispatcher in scope. The enabled
 * flag is read only once, on entry.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.util.VLCVideoLayout

class PreviewSnapshotter(
    private val recentPages: PageList,
    private val context: Context,
    private val scope: CoroutineScope,
    private val enabledFlow: Filter<Any?>,
    private val layoutFlow: Filter<Any?>
) {
    suspend fun run() {
        // Disabling later does not stop the loop; only cancellation ends it.
        if (!(enabledFlow.value as Boolean)) return

        val recentPreviews = ArrayList<Pair<String, Long>>()
        val lastSaveTimes = HashMap<String, Long>()

        while (true) {
            val vlcLayout = layoutFlow.value as VLCVideoLayout?
            val textureView = vlcLayout?.let { RtspScreens.findTextureView(it) }

            // With no layout, no texture view, or an unavailable view, this pass skips detection
            // and just waits.
            val bitmap: Bitmap? = if (textureView != null && textureView.isAvailable) {
                textureView.bitmap
            } else {
                null
            }

            if (bitmap != null) {
                val detections = withContext(Dispatchers.Default, PlateScan(bitmap, null)) as List<PlateHit>
                val now = System.currentTimeMillis()

                recentPreviews.removeAll(PruneOlderThan(now))

                for (hit in detections) {
                    val key = hit.track.id

                    recentPreviews.add(Pair(key, now))

                    val count = recentPreviews.count { it.first == key }
                    // A single sighting never updates the list or saves, which filters one-frame
                    // detections.
                    if (count >= 2) {
                        recentPages.removeAll(HitFilter(7, hit))
                        recentPages.add(0, TimedEntry(hit.track.label, now))
                        while (recentPages.size > 3) {
                            recentPages.removeAt(recentPages.lastIndex)
                        }

                        // A key never saved counts as saved at 0, so its first qualifying sighting
                        // always saves under a real clock.
                        val lastSaved = lastSaveTimes[key] ?: 0L
                        if (now - lastSaved > 60_000L) {
                            lastSaveTimes[key] = now
                            val cropped = PlateDetector.cropAndScale(bitmap, hit.bounds)
                            scope.launch(
                                Dispatchers.IO,
                                block = SaveSnapshot(context.applicationContext, key, hit, now, cropped, null)
                            )
                        }
                    }
                }
                // Recycled after every hit is handled; the save job receives the cropped bitmap,
                // not this one.
                bitmap.recycle()
            }

            delay(1000)
        }
    }
}
