// LazyColumn under the compiled screens' names (Wz0, LazyColumnHost) and the app's copy of LazyListIntervalContent that its
// content lambdas fill (SlotQueue: GroupTable of SlotItem intervals); LazyColumn replays those intervals into the real scope.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RealModifier

/** An index -> key function of an interval. */
interface IndexFunction : (Any?) -> Any?

/** LazyListInterval(key, type, item): item is (LazyItemScope, index, composer, changed). */
open class SlotItem(@JvmField val keyFn: IndexFunction?, @JvmField val typeFn: (Any?) -> Any?, @JvmField val item: Any) {
    fun getKey(): IndexFunction? = keyFn
    fun getType(): (Any?) -> Any? = typeFn
}
class ItemInterval(key: IndexFunction?, type: Any?, item: Any) :
    SlotItem(key, @Suppress("UNCHECKED_CAST") (type as? (Any?) -> Any?) ?: { _: Any? -> null }, item)

/** Interval(start, size, value) of a GroupTable. */
class GroupEntry(@JvmField val start: Int, @JvmField val size: Int, @JvmField val slot: SlotItem)

/** MutableIntervalList: intervals laid end to end. */
class GroupTable(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    @JvmField val entries = ArrayList<GroupEntry>()
    var size = 0
        private set
    fun add(count: Int, value: SlotItem) {
        if (count <= 0) return
        entries.add(GroupEntry(size, count, value))
        size += count
    }
    fun append(count: Int, value: SlotItem) = add(count, value)
    fun entryAt(index: Int): GroupEntry = entries.last { it.start <= index }
}

/** LazyLayoutIntervalContent. */
abstract class SlotAccessor : IntervalItemProvider()

/** DefaultLazyLayoutKey(index). */
data class DefaultKey(private val index: Int)

/** The constant key lambda { _ -> key }. */
class LabelValue(@Suppress("UNUSED_PARAMETER") arity: Int, private val key: Any?) : IndexFunction {
    override fun invoke(p1: Any?): Any? = key
}

/** The item lambda of LazyListScope.item: { index -> content() } with the item scope. */
class ContentAdapter(@Suppress("UNUSED_PARAMETER") arity: Int, private val content: Any) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = callProject(content, scope, composer, changed)
}

/** NodeAction: kind 8 = the items key lambda { index -> key(list[index]) }; the other kinds belong to copied gesture code. */
class NodeAction(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?) : IndexFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        8 -> (a as (Any?) -> Any?)((b as List<*>)[(p1 as Number).toInt()])
        else -> kotlin.Unit
    }
}
/** The items contentType lambda { null }. */
class ItemTypeFunction(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") list: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

/** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment) { content };
 *  def bits 0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment. */
private fun lazyColumn(def: Int, arrangement: Any?, alignment: Any?, nf: Nf, state: Any?, content: Any, m: RealModifier?, padding: Any?,
                       reverse: Boolean, slots: Boolean) = nf.show {
    val listState = if (def and 2 != 0 || state == null) androidx.compose.foundation.lazy.rememberLazyListState() else state as LazyListState
    LazyColumn(if (def and 1 != 0 || m == null) RealModifier else DG.unwrap(m), listState,
        if (def and 4 != 0 || padding == null) PaddingValues(0.dp) else padding as PaddingValues,
        def and 8 == 0 && reverse,
        if (def and 16 != 0 || arrangement == null) androidx.compose.foundation.layout.Arrangement.Top else n7.v(arrangement),
        if (def and 32 != 0 || alignment == null) androidx.compose.ui.Alignment.Start else L9.h(alignment)) {
        @Suppress("UNCHECKED_CAST")
        if (!slots) { (content as (Any?) -> Any?)(this); return@LazyColumn }
        val queue = SlotQueue(content as? BodyWriter ?: BodyWriter { @Suppress("UNCHECKED_CAST") (content as (Any?) -> Any?)(it) })
        // A null key falls back to the index key; keys must be unique, as in LazyColumn.
        for (e in queue.pending.entries) {
            val s = e.slot
            val keys = s.keyFn?.let { k -> Array(e.size) { i -> k(i) ?: "#${e.start + i}" } }
            items(e.size, key = keys?.let { ks -> { i: Int -> ks[i] } }, contentType = { i -> s.typeFn(i) }) { i ->
                callProject(s.item, UiLazyItemScope(this), i, Nf.of(currentComposer), 0)
            }
        }
    }
}

object Wz0 {
    @JvmStatic fun a(ch: Int, def: Int, arrangement: Any?, alignment: Any?, nf: Nf, state: Any?, content: Any, fling: Any?, m: RealModifier?,
                     padding: Any?, reverse: Boolean) = lazyColumn(def, arrangement, alignment, nf, state, content, m, padding, reverse, true)
}
object LazyColumnHost {
    @JvmStatic fun show(ch: Int, def: Int, arrangement: Any?, alignment: Any?, nf: Nf, state: Any?, content: Any, fling: Any?, m: RealModifier?,
                        padding: Any?, reverse: Boolean) = lazyColumn(def, arrangement, alignment, nf, state, content, m, padding, reverse, false)
}
