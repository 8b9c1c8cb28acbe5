// ComposeUiNode.Companion (node constructor and setters) and materializeModifier under the compiled screens' names.
package unnamed


interface NodeConstructor
interface ComposeNodeInit
interface NodeSetter : j5
interface SetFunction : j5

/** The node factory (ComposeUiNode.Constructor). */
class Wf(private val real: () -> Any?) : Function0<Any?>, NodeConstructor, ComposeNodeInit {
    override fun invoke(): Any? = real()
    companion object {
        @JvmField val C = Wf(Ui2NodeParts.CONSTRUCTOR)
    }
}

/** A node setter; the value is unwrapped (ON -> CompositionLocalMap, DG -> Modifier) before the real setter runs. */
class Ui2Setter(private val real: (Any?, Any?) -> Any?) : NodeSetter, SetFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?, value: Any?): Any? {
        real(node, when (value) { is DG -> value.m; is FF -> value.r; else -> Nf.unwrap(value) })
        return kotlin.Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun setter(f: Any) = Ui2Setter(f as (Any?, Any?) -> Any?)

/** ComposeUiNode.Companion: fields b Constructor, f SetMeasurePolicy, e SetResolvedCompositionLocals, g SetCompositeKeyHash,
 *  d SetModifier; methods a() Constructor, c() SetMeasurePolicy, e() locals, b() key hash, d() modifier. */
object Ef {
    @JvmField val b: Wf = Wf.C
    @JvmField val f = setter(Ui2NodeParts.SET_MEASURE_POLICY)
    @JvmField val e = setter(Ui2NodeParts.SET_LOCALS)
    @JvmField val g = setter(Ui2NodeParts.SET_KEY_HASH)
    @JvmField val d = setter(Ui2NodeParts.SET_MODIFIER)
    @JvmStatic fun a(): Wf = b
    @JvmStatic fun c(): Ui2Setter = f
    @JvmStatic fun e(): Ui2Setter = e
    @JvmStatic fun b(): Ui2Setter = g
    @JvmStatic fun d(): Ui2Setter = d
}

object ComposeNodeFactory {
    @JvmField val constructor = Ef.b
    @JvmField val b = Ef.b
    @JvmField val setMeasurePolicy = Ef.f
    @JvmField val f = Ef.f
    @JvmField val setLocalMap = Ef.e
    @JvmField val setCompositionLocalMap = Ef.e
    @JvmField val setLocals = Ef.e
    @JvmField val e = Ef.e
    @JvmField val setCompositeKeyHash = Ef.g
    @JvmField val setKeyHash = Ef.g
    @JvmField val g = Ef.g
    @JvmField val setModifier = Ef.d
    @JvmField val d = Ef.d
}

object ComposeUiNodeCompanion {
    @JvmField val Constructor = Ef.b
    @JvmField val SetMeasurePolicy = Ef.f
    @JvmField val SetResolvedCompositionLocals = Ef.e
    @JvmField val SetCompositeKeyHash = Ef.g
    @JvmField val SetModifier = Ef.d
}

// The Companion instance the code null-checks (getClass()) before using the setters.
object Ff { @JvmField val b: Any = Ui2NodeParts.COMPANION }
object ComposerHelper { @JvmField val b: Any = Ui2NodeParts.COMPANION }
object UiNode { @JvmField val companion: Any = Ui2NodeParts.COMPANION }
object NodeFactoryHolder { @JvmField val COMPANION: Any = Ui2NodeParts.COMPANION }
class ComposeUiNode private constructor() { companion object }

/** ComposedModifierKt: d = materializeModifier, a = then. */
object ev0 {
    @JvmStatic fun d(composer: Nf, modifier: androidx.compose.ui.Modifier): DG = DG.wrap(Ui2Internals.materialize(composer.composer, DG.unwrap(modifier)))
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, other: androidx.compose.ui.Modifier): DG = DG.wrap(modifier).then(other)
}
object ComposedLayout {
    @JvmStatic fun d(composer: Nf, modifier: androidx.compose.ui.Modifier) = ev0.d(composer, modifier)
    @JvmStatic fun materialize(composer: Nf, modifier: androidx.compose.ui.Modifier) = ev0.d(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Nf, modifier: androidx.compose.ui.Modifier) = ev0.d(composer, modifier)
}
object ComposedModifiers { @JvmStatic fun materialize(composer: Nf, modifier: androidx.compose.ui.Modifier) = ev0.d(composer, modifier) }
object ModifierMaterializer { @JvmStatic fun materialize(composer: Nf, modifier: androidx.compose.ui.Modifier) = ev0.d(composer, modifier) }
