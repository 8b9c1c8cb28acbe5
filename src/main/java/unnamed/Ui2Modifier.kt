// Modifier names of the compiled screens. One wrapper, DG, carries a real Modifier and passes as all of them;
// members take real androidx.compose.ui.Modifier and return DG (DG.wrap).
package unnamed

import androidx.compose.ui.Modifier as RealModifier

/**
 * Each of these interfaces narrows then to return its own type, so code holding a value under that
 * name can keep chaining without a cast; DG satisfies every one because its then returns DG.
 */
interface GG : RealModifier { override fun then(other: RealModifier): GG }
interface Modifier : RealModifier { override fun then(other: RealModifier): Modifier }
interface UiModifier : RealModifier { override fun then(other: RealModifier): UiModifier }
interface ComposedModifier : RealModifier { override fun then(other: RealModifier): ComposedModifier }
interface ModifierParamsUpdater : RealModifier { override fun then(other: RealModifier): ModifierParamsUpdater }
interface BaseModifier : RealModifier { companion object { @JvmField val INSTANCE: DG = DG.d } }
interface EmptyModifier : RealModifier { companion object { @JvmField val INSTANCE: DG = DG.d } }
interface FillElement : RealModifier
interface DispatcherSet : RealModifier {
    companion object {
        @JvmField val INSTANCE: DG = DG.d
        @JvmField val instance: DG = DG.d
        @JvmField val d: DG = DG.d
    }
}

/** Modifier.Companion (DG.d) and every modifier handed back to the compiled code. */
open class DG(@JvmField val m: RealModifier) : GG, Modifier, UiModifier, ComposedModifier, ModifierParamsUpdater,
    BaseModifier, EmptyModifier, DispatcherSet, FillElement, ModifierCompanion {
    /**
     * Folding, any and all go straight to the wrapped chain, so a DG behaves in a Modifier chain
     * exactly like the modifier it holds.
     */
    override fun <R> foldIn(initial: R, operation: (R, RealModifier.Element) -> R): R = m.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (RealModifier.Element, R) -> R): R = m.foldOut(initial, operation)
    override fun any(predicate: (RealModifier.Element) -> Boolean): Boolean = m.any(predicate)
    override fun all(predicate: (RealModifier.Element) -> Boolean): Boolean = m.all(predicate)
    /**
     * Appending the empty Modifier returns this wrapper unchanged; anything else is unwrapped
     * first so no DG ends up inside the real chain, e.g. DG(a).then(DG(b)) gives DG(a.then(b)).
     */
    override fun then(other: RealModifier): DG = if (other === RealModifier) this else DG(m.then(unwrap(other)))
    override fun equals(other: Any?): Boolean = other is DG && other.m == m
    override fun hashCode(): Int = m.hashCode()
    override fun toString(): String = m.toString()

    companion object {
        @JvmField val d: DG = DG(RealModifier)
        // An existing DG comes back as is, so wrappers never nest, and the empty Modifier maps to
        // the shared d instead of a new wrapper.
        @JvmStatic fun wrap(m: RealModifier): DG = m as? DG ?: if (m === RealModifier) d else DG(m)
        @JvmStatic fun unwrap(m: RealModifier): RealModifier = if (m is DG) m.m else m
    }
}
