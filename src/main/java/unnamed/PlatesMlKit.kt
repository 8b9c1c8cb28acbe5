package unnamed

import android.graphics.Rect

// ML Kit text-recognition internals (R8 names) as Mp4Atoms' converter reads and builds them.

/** The recogniser's internal text block: its text, rotated frame and language. */
class TextBlock(@JvmField val text: String?, @JvmField val frame: RotationParams, @JvmField val language: String?)

/** Text.TextBlock as the converter builds it: text, bounding box, corner points, language, lines. */
class TextBlockWrapper(val text: String?, val boundingBox: Rect, val cornerPoints: List<*>, val language: String?, val lines: List<*>?)

/** The internal image data of converter kind 19 and its public wrapper. */
class ImageData

class ImageWrapper(val data: ImageData)
