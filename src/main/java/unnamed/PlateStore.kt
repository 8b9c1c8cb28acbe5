/*
 * Keeps an observable in-memory list of plates backed by plates.json in the app's plates
 * directory, with JPEG images saved in the same directory. loadPlates reads the file once,
 * savePlates merges new entries into the loaded list and rewrites the file, and clearPlates
 * empties both. All three take one shared mutex, so their updates to the list and file don't
 * interleave.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object PlateStore {
    private val plates = MutableStateFlow<List<Plate>>(emptyList())
    val allPlates: StateFlow<List<Plate>> = plates

    private val mutex = Mutex()
    /**
     * Set after a read or a clear, so later loadPlates calls skip the disk.
     */
    @Volatile
    private var loaded = false

    fun savePlateImage(
        context: Context,
        img: Bitmap?,
        name: String
    ): String? {
        if (img == null) return null
        // Any I/O or compression failure yields null instead of throwing.
        return runCatching {
            val dir = File(context.filesDir, "plates").apply { mkdirs() }
            // Characters other than ASCII letters, Cyrillic а-я, digits and underscore become
            // underscores, so "A 12-B" becomes "A_12_B".
            val safe = name.replace(Regex("[^A-Za-zА-Яа-я0-9_]"), "_")
            // The nanoTime suffix keeps repeated names from overwriting each other.
            val file = File(dir, "${safe}_${System.nanoTime()}.jpg")
            file.outputStream().use { img.compress(Bitmap.CompressFormat.JPEG, 88, it) }
            file.absolutePath
        }.getOrNull()
    }

    suspend fun savePlates(context: Context, found: List<Plate>) {
        if (found.isEmpty()) return
        // Make sure the stored list is in memory before merging into it.
        loadPlates(context)
        // loadPlates takes this same non-reentrant Mutex, so it must run before withLock, not
        // inside it.
        mutex.withLock {
            // A found entry replaces any stored one with the same plate and source. The list is
            // then sorted newest first by at and cut to 3000, dropping the oldest.
            val merged = (plates.value.filterNot { e ->
                found.any { it.plate == e.plate && it.source == e.source }
            } + found).sortedByDescending { it.at }.take(3000)
            plates.value = merged

            val json = JSONArray()
            for (e in merged) {
                json.put(
                    JSONObject()
                        .put("plate", e.plate)
                        .put("display", e.display)
                        .put("source", e.source)
                        .put("uri", e.uri ?: "")
                        .put("at", e.at)
                        .put("offset", e.offset)
                        .put("hits", e.hits)
                        .put("crop", e.crop ?: "")
                )
            }
            val dir = File(context.filesDir, "plates").apply { mkdirs() }
            File(dir, "plates.json").writeText(json.toString(), Charsets.UTF_8)
        }
    }

    suspend fun clearPlates(context: Context) = mutex.withLock {
        // Deletes every file in the plates directory, saved images and plates.json alike.
        File(context.filesDir, "plates").apply { mkdirs() }.listFiles()?.forEach { it.delete() }
        plates.value = emptyList()
        loaded = true
    }

    suspend fun loadPlates(context: Context) = mutex.withLock {
        if (loaded) return@withLock

        // A missing or malformed file gives an empty list; one bad entry discards the whole file,
        // since runCatching wraps the loop.
        plates.value = runCatching {
            val dir = File(context.filesDir, "plates").apply { mkdirs() }
            val array = JSONArray(File(dir, "plates.json").readText())
            val result = mutableListOf<Plate>()

            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                result += Plate(
                    plate = item.getString("plate"),
                    display = item.getString("display"),
                    source = item.getString("source"),
                    uri = item.optString("uri").takeIf { it.isNotEmpty() },
                    at = item.optLong("at"),
                    offset = item.optLong("offset"),
                    hits = item.optInt("hits"),
                    crop = item.optString("crop").takeIf { it.isNotEmpty() }
                )
            }

            result
        }.getOrDefault(emptyList())
        loaded = true
    }
}
