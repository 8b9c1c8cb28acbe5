package unnamed

import java.io.Serializable

/**
 * kotlin.Pair under the names the files give it. One chain of classes: the names that are built
 * most sit deepest, so a value passes under each name above it. first/second (typed), d/e (R8)
 * and text/timestamp are the same two components, all Java fields; toPair() hands it to real APIs.
 * NamedPair and ValuePair take type arguments (Kotlin callers give them); the others are raw.
 */
open class NamedPair<out A, out B>(@JvmField val first: A, @JvmField val second: B) : Serializable {
    @JvmField val d: Any? = first
    @JvmField val e: Any? = second
    operator fun component1(): A = first
    operator fun component2(): B = second
    fun toPair(): Pair<A, B> = Pair(first, second)
    override fun equals(other: Any?): Boolean = other is NamedPair<*, *> && first == other.first && second == other.second
    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    override fun toString(): String = "($first, $second)"
}

open class ValuePair<out A, out B>(first: A, second: B) : NamedPair<A, B>(first, second)

open class EntryPair(first: Any?, second: Any?) : ValuePair<Any?, Any?>(first, second)

open class TimedEntry(first: Any?, second: Any?) : EntryPair(first, second) {
    @JvmField val text: Any? = first
    @JvmField val timestamp: Any? = second
}

open class LocalizedText(first: Any?, second: Any?) : TimedEntry(first, second)

/** R8 name of kotlin.Pair (d = first, e = second). */
open class TM(first: Any?, second: Any?) : LocalizedText(first, second)

fun Pair<*, *>.toTM(): TM = TM(first, second)

/** kotlin.Triple: R70 (d, e, f), ValueTriple (first, second, third), BoxEntry (type, start, end). */
open class R70<out A, out B, out C>(@JvmField val d: A, @JvmField val e: B, @JvmField val f: C) : Serializable {
    operator fun component1(): A = d
    operator fun component2(): B = e
    operator fun component3(): C = f
    fun toTriple(): Triple<A, B, C> = Triple(d, e, f)
    override fun equals(other: Any?): Boolean = other is R70<*, *, *> && d == other.d && e == other.e && f == other.f
    override fun hashCode(): Int = ((d?.hashCode() ?: 0) * 31 + (e?.hashCode() ?: 0)) * 31 + (f?.hashCode() ?: 0)
    override fun toString(): String = "($d, $e, $f)"
}

open class ValueTriple<out A, out B, out C>(d: A, e: B, f: C) : R70<A, B, C>(d, e, f) {
    @JvmField val first: A = d
    @JvmField val second: B = e
    @JvmField val third: C = f
}

open class BoxEntry<out A, out B, out C>(d: A, e: B, f: C) : ValueTriple<A, B, C>(d, e, f) {
    @JvmField val type: A = d
    @JvmField val start: B = e
    @JvmField val end: C = f
}
