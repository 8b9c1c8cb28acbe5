@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.platform.LocalConfiguration
import android.content.res.Configuration
import java.nio.charset.Charset
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// Kotlin stdlib functions under the R8 or invented names the files call; each hands on to the real one.

/** R8 CollectionsKt part: f = listOf(array), a = arrayListOf, i = throwIndexOverflow. */
object ud {
    @JvmStatic fun <T> f(vararg items: T): List<T> = items.asList()
    @JvmStatic fun <T> a(items: Array<out T>): ArrayList<T> = arrayListOf(*items)
    @JvmStatic fun i(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** R8 CollectionsKt part: M = toSet, r = firstOrNull. */
object td {
    @JvmStatic fun <T> M(items: Iterable<T>): Set<T> = items.toSet()
    @JvmStatic fun <T> r(items: List<T>): T? = items.firstOrNull()
}

/** R8 collectionSizeOrDefault. */
object vd {
    @JvmStatic fun j(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** collectionSizeOrDefault under other names. */
object IterableSizes {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = vd.j(items, default)
}

object CollectionsUtil {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = vd.j(items, default)
}

/** R8 MapsKt part: d = mapOf(pairs). */
object yF {
    @JvmStatic fun d(vararg pairs: NamedPair<*, *>): Map<Any?, Any?> = mapOf(*pairs.map { it.toPair() }.toTypedArray())
}

/** R8 SetsKt part (d = setOf) merged with two small composables (a, b). */
object OY {
    @JvmStatic fun <T> d(vararg items: T): Set<T> = setOf(*items)

    /** Calls a composable content lambda with the given composer and flags. */
    @JvmStatic fun a(content: Any?, composer: Any?, changed: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }

    /** True when the screen is in landscape orientation. */
    @JvmStatic fun b(composer: Any?): Boolean {
        val adapter = composer as? Nf ?: Nf.of(composer as androidx.compose.runtime.Composer)
        return (adapter.k(LocalConfiguration) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}

/** R8 SequencesKt part: d = Iterator.asSequence. */
object tY {
    @JvmStatic fun <T> d(iterator: Iterator<T>): vg = vg(iterator.asSequence() as Sequence<Any?>)
}

/** R8 name of kotlin.sequences.Sequence. */
class vg(private val sequence: Sequence<Any?>) : Sequence<Any?> by sequence

/** R8 StringsKt part: h = repeat (count first). */
object e30 {
    @JvmStatic fun h(count: Int, text: CharSequence): String = text.repeat(count)
}

/** R8 StringsKt part: p = contains, q = drop, J = dropLast, y = isBlank (count first). */
object X20 {
    @JvmStatic fun p(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
    @JvmStatic fun q(count: Int, text: String): String = text.drop(count)
    @JvmStatic fun J(count: Int, text: String): String = text.dropLast(count)
    @JvmStatic fun y(text: CharSequence): Boolean = text.isBlank()
}

/** R8 RangesKt part: h = until, b = coerceIn(float). */
object bn0 {
    @JvmStatic fun h(from: Int, to: Int): zy = zy(from until to)
    @JvmStatic fun b(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

object Ranges {
    @JvmStatic fun until(from: Int, to: Int): IntSpan = bn0.h(from, to)
    @JvmStatic fun coerceIn(value: Int, range: ClosedRange<Int>): Int = value.coerceIn(range)
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

object RangesKt {
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

object NumberRanges {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

object NumberTools {
    @JvmStatic fun toLongOrNull(text: String): Long? = text.toLongOrNull()
}

object StringTools {
    @JvmStatic fun substringAfterLast(text: String, delimiter: Char, missing: String): String =
        text.substringAfterLast(delimiter, missing)
}

object StringsKt {
    @JvmStatic fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}

object StringUtils {
    @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}

object StringSearch {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
}

object StringsHelper {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object ListHelpers {
    @JvmStatic fun <T> elementOrNull(items: List<T>): T? = items.firstOrNull()
}

object EmptyLists {
    @JvmField val empty: List<Nothing> = emptyList()
}

object ListFactory {
    @JvmStatic fun <T> of(vararg items: T): List<T> = kotlin.collections.listOf(*items)
    @JvmStatic fun <T> listOf(items: Array<out T>): List<T> = items.asList()
    @JvmStatic fun <T> asList(items: Array<out T>): List<T> = items.asList()
    @JvmStatic fun <T> listOfTwo(first: T, second: T): List<T> = kotlin.collections.listOf(first, second)
    @JvmStatic fun <T> mutableOf(items: Array<T>): MutableList<T> = mutableListOf(*items)

    /** The merged icon getter: the settings icon of the paywall feature list. */
    @JvmStatic fun settingsIcon(): yx = yx(Icons.Filled.Settings)
}

object CollectionUtils {
    @JvmStatic fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    @JvmStatic fun <T> plus(items: Collection<T>, element: T): ArrayList<T> = ArrayList<T>(items.size + 1).apply { addAll(items); add(element) }
    @JvmStatic fun <T> concat(items: Collection<T>, other: Iterable<T>): List<T> = items + other
    @JvmStatic fun <T> first(items: List<T>): T = items.first()
    @JvmStatic fun <T> lastOrNull(items: List<T>): T? = items.lastOrNull()

    /** joinToString with a $default mask: bits 2, 4 and 32 leave prefix, postfix and transform at their defaults. */
    @JvmStatic fun joinToString(
        items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?, mask: Int,
    ): String = items.joinToString(
        separator,
        if (mask and 2 != 0) "" else prefix ?: "",
        if (mask and 4 != 0) "" else postfix ?: "",
        transform = if (mask and 32 != 0) null else transform,
    )
}

object CollectionHelpers {
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
}

object MapUtils {
    @JvmStatic fun <K, V> toMap(pairs: Iterable<NamedPair<K, V>>): Map<K, V> = pairs.associate { it.first to it.second }
    @JvmStatic fun <K, V> toMapOfPairs(pairs: Array<out NamedPair<K, V>>): Map<K, V> = mapOf(*pairs.map { it.first to it.second }.toTypedArray())
    @JvmStatic fun <K, V> getValue(map: Map<K, V>, key: K): V = map.getValue(key)
}

object MapCopies {
    @JvmStatic fun <K, V> toLinkedMap(map: Map<K, V>): Map<K, V> = LinkedHashMap(map)
}

object ByteArrays {
    @JvmStatic fun concat(first: ByteArray, second: ByteArray): ByteArray = first + second
}

/** kotlin.math rounding; the class also names Math as a function-reference owner. */
object IntMath {
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToLong(value: Double): Long = value.roundToLong()
    @JvmStatic fun roundToLong(value: Float): Long = value.roundToLong()
}

/** The R8 outline of a Boolean hash step: (hash + value.hashCode()) * factor. */
object HashCodes {
    @JvmStatic fun mix(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
}

/** Enum ordinal for a when-mapping table. */
object EnumOrdinals {
    @JvmStatic fun ordinalOf(value: Any): Int = if (value is Enum<*>) value.ordinal else (value as Number).toInt()
}

/** Byte-for-byte charset for MP4 box types. */
object TextEncodings {
    @JvmField val charset: Charset = kotlin.text.Charsets.ISO_8859_1
}

object TextCharsets {
    @JvmField val boxTypeCharset: Charset = kotlin.text.Charsets.ISO_8859_1
}

/** kotlin.createFailure: the failure value of a kotlin.Result. */
fun createFailure(exception: Throwable): Any = Failure(exception)

/** kotlin.KotlinNothingValueException (internal there): a call typed Nothing returned. */
class ExceptionsH : RuntimeException()
