/*
 * Plain data holders for text-recognition telemetry: a FrameJob wraps a LogEntryBuilder, whose
 * RecognitionEvent holds an EventBuilder linking frame, image and recognizer-option holders.
 */
package unnamed

import android.graphics.Bitmap

// ML Kit text-recognition telemetry internals that R8 merged into HttpRangeSource (its first
// constructor and createFrameRequest): plain holders with the fields that code reads and writes.

class FrameControl(@JvmField val options: Options) {
    fun interface Options {
        fun usesThickModel(): Boolean
    }

    companion object {
        /**
         * Always null; nothing in this file assigns it.
         */
        @JvmField val FLAGS: Any? = null
    }
}

class FrameRequest

class InputImage(@JvmField val bitmap: Bitmap?, @JvmField val format: Int)

class EventBuilder {
    /**
     * All six fields start null and stay mutable, so readers must handle a slot that was never
     * set.
     */
    @JvmField var frameInfo: FrameHolder? = null
    @JvmField var imageInfo: ImageInfo? = null
    @JvmField var recognizerOptions: RecognizerOptions? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
}

class FrameHolder(@JvmField val source: Any?)

class InfoBuilder(val kind: Int) {
    @JvmField var format: ImageFormatKind? = null
    /**
     * Stays 0 until a writer sets it.
     */
    @JvmField var size: Int = 0
}

enum class ImageFormatKind { UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP }

class ImageInfo(@JvmField val builder: InfoBuilder)

class OptionsBuilder {
    @JvmField var script: TextScript? = null
}

enum class TextScript { LATIN }

class RecognizerOptions(@JvmField val builder: OptionsBuilder)

class RecognitionEvent(@JvmField val builder: EventBuilder)

class LogEntryBuilder(val kind: Int) {
    @JvmField var modelType: ModelType? = null
    @JvmField var event: RecognitionEvent? = null
}

enum class ModelType { TYPE_THIN, TYPE_THICK }

/**
 * Holds the entry by reference, so later changes to its fields show through the job.
 */
class FrameJob(@JvmField val entry: LogEntryBuilder, val kind: Int)
