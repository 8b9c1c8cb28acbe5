package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A plate reading: [id] the plate in Cyrillic letters without spaces (the store's key), [label] its display form. */
class PlateTrack(val id: String, val label: String)

/** A plate read in one frame and the box of the text line it was read from. */
class PlateHit(val track: PlateTrack, val bounds: Rect)

/** Russian plates (letter, 3 digits, 2 letters, 2-3 region digits) read by ML Kit text recognition. */
object PlateDetector {
    private const val LETTERS = "ABEKMHOPCTYX"
    private val plateRegex = Regex("[$LETTERS]\\d{3}[$LETTERS]{2}\\d{2,3}")
    private val recognizer by lazy { TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS) }

    /** The plates in one frame, each once. Blocks the calling thread while the recogniser runs. */
    fun detect(bitmap: Bitmap): List<PlateHit> {
        val text = Tasks.await(recognizer.process(InputImage.fromBitmap(bitmap, 0)))
        return text.textBlocks.flatMap { it.lines }.mapNotNull { line ->
            normalize(line.text)?.let { PlateHit(PlateTrack(it, display(it)), line.boundingBox ?: Rect(0, 0, bitmap.width, bitmap.height)) }
        }.distinctBy { it.track.id }
    }

    /**
     * The first plate in an OCR line: Cyrillic read as Latin, letter/digit lookalikes fixed by position (a 9-character
     * plate before an 8-character one), returned in Cyrillic letters; null if there is none. A window of digits alone
     * (the camera's date and time line) is no plate.
     */
    fun normalize(raw: String): String? {
        val s = raw.uppercase(Locale.ROOT).map { LookalikeNormalizer.cyrillicToLatin[it] ?: it }
            .filter { it in 'A'..'Z' || it in '0'..'9' }.joinToString("")
        for (len in intArrayOf(9, 8)) for (start in 0..s.length - len) {
            val window = s.substring(start, start + len)
            if (window.all { it.isDigit() }) continue
            val fixed = window.mapIndexed { i, c ->
                (if (i == 0 || i == 4 || i == 5) LookalikeNormalizer.letterLookalikes else LookalikeNormalizer.digitLookalikes)[c] ?: c
            }.joinToString("")
            if (plateRegex.matches(fixed)) return fixed.map { LookalikeNormalizer.latinToCyrillic[it] ?: it }.joinToString("")
        }
        return null
    }

    /** "А123ВС77" -> "А123ВС 77". */
    fun display(plate: String): String = plate.substring(0, 6) + " " + plate.substring(6)

    /** A new bitmap of [bounds] with a margin, at most 400 px wide; [bitmap] may be recycled afterwards. */
    fun cropAndScale(bitmap: Bitmap, bounds: Rect): Bitmap {
        val padX = bounds.width() / 4
        val padY = bounds.height() / 2
        val left = (bounds.left - padX).coerceIn(0, bitmap.width - 1)
        val top = (bounds.top - padY).coerceIn(0, bitmap.height - 1)
        val width = ((bounds.right + padX).coerceAtMost(bitmap.width) - left).coerceAtLeast(1)
        val height = ((bounds.bottom + padY).coerceAtMost(bitmap.height) - top).coerceAtLeast(1)
        val scale = minOf(1f, 400f / width)
        val crop = Bitmap.createBitmap(bitmap, left, top, width, height, Matrix().apply { setScale(scale, scale) }, true)
        return if (crop === bitmap) bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false) else crop
    }

    /**
     * Reads a frame every [stepMs] of the video at [uri] and votes the readings across frames (LookalikeNormalizer,
     * at least 2 sightings): one result per plate with its first sighting's offset and crop, [FrameResult.score] = sightings.
     */
    suspend fun scanVideoFrames(context: Context, uri: Uri, stepMs: Long, progress: (Float) -> Unit = {}): List<FrameResult> =
        withContext(Dispatchers.Default) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                val hits = ArrayList<String>()
                val first = HashMap<String, Pair<Long, Bitmap>>()
                var t = 0L
                while (t <= durationMs) {
                    ensureActive()
                    val frame = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
                    if (frame != null) {
                        for (hit in detect(frame)) {
                            hits += hit.track.id
                            if (hit.track.id !in first) first[hit.track.id] = t to cropAndScale(frame, hit.bounds)
                        }
                        frame.recycle()
                    }
                    progress(if (durationMs > 0) minOf(1f, t.toFloat() / durationMs) else 1f)
                    t += stepMs
                }
                val votes = LookalikeNormalizer.mergeLookalikeHits(2, hits)
                first.forEach { (plate, seen) -> if (plate !in votes) seen.second.recycle() }
                votes.map { (plate, count) ->
                    val (offset, crop) = first.getValue(plate)
                    FrameResult(FrameResult.PlateText(plate, display(plate)), offset, count, crop)
                }
            } finally {
                retriever.release()
            }
        }
}

/** PreviewSnapshotter's recognition of one live frame (run on Dispatchers.Default). */
class PlateScan(private val bitmap: Bitmap, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> List<PlateHit> {
    override suspend fun invoke(scope: CoroutineScope): List<PlateHit> = PlateDetector.detect(bitmap)
}

/** Drops live sightings older than 10 s from PreviewSnapshotter's window. */
class PruneOlderThan(private val now: Long) : (Pair<String, Long>) -> Boolean {
    override fun invoke(seen: Pair<String, Long>): Boolean = now - seen.second > 10_000L
}

/** Matches the overlay entry (TimedEntry of label and time) of [hit]'s plate. */
class HitFilter(@Suppress("UNUSED_PARAMETER") kind: Int, private val hit: PlateHit) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = (entry as TimedEntry).text == hit.track.label
}

/** Stores a live sighting: the crop in filesDir/plates and a record with source "live". */
class SaveSnapshot(
    private val context: Context, private val key: String, private val hit: PlateHit, private val at: Long, private val crop: Bitmap?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val image = PlateStore.savePlateImage(context, crop, key)
        crop?.recycle()
        PlateStore.savePlates(context, listOf(Plate(key, hit.track.label, "live", null, at, 0L, 1, image)))
    }
}

@Suppress("UNCHECKED_CAST")
private fun startEffect(completion: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** The live view's LaunchedEffect block (RtspScreens): runs [snapshotter]. */
class PlateLiveEffect(private val snapshotter: PreviewSnapshotter) : SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = startEffect(p2) { snapshotter.run() }
}

/** Counts [tick] up once a second, so the plate overlay's "N с назад" ages recompose. */
class TickerEffect(@Suppress("UNUSED_PARAMETER") pages: PageList, private val tick: IntState, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = startEffect(p2) {
        while (true) {
            delay(1000)
            tick.intValue = tick.intValue + 1
        }
    }
}
