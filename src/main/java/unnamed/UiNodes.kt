package unnamed

import androidx.compose.runtime.rememberCompositionContext

// Updater.set and node helpers under the screens' names.

private fun updaterSet(nf: Nf, setter: Any?, value: Any?) = RuntimeUpdater.set(nf, setter, value)

/** Updater.set(composer, setter, value): sets the value on the current node when inserting or changed. */
object ComposeUpdater {
    @JvmStatic fun set(nf: Nf, setter: Any?, value: Any?) = updaterSet(nf, setter, value)
    @JvmStatic fun c(nf: Nf, setter: Any?, value: Any?) = updaterSet(nf, setter, value)
}

object NodeUpdater {
    @JvmStatic fun set(nf: Nf, setter: Any?, value: Any?) = updaterSet(nf, setter, value)
}

/** c = Updater.set; a = currentCompositeKeyHash; b = rememberCompositionContext. */
object cv0 {
    @JvmStatic fun c(nf: Nf, setter: Any?, value: Any?) = updaterSet(nf, setter, value)
    @JvmStatic fun a(nf: Nf): Int = UiInternals.compoundKeyHash(nf.getComposer())
    @JvmStatic fun b(nf: Nf): Lf {
        var context: androidx.compose.runtime.CompositionContext? = null
        nf.show { context = rememberCompositionContext() }
        return Lf(context!!)
    }
}

/** ComposeUiNode.Companion's constructor and setters. */
object NodeOps {
    @JvmField val CONSTRUCTOR: NodeFactory = UiNodeFactory(Wf.C)
    @JvmField val SET_MEASURE_POLICY = Ef.f
    @JvmField val SET_LOCALS = Ef.e
    @JvmField val SET_KEY_HASH = Ef.g
    @JvmField val SET_MODIFIER = Ef.d
}

/** The node constructor under AboutScreen's name. */
class UiNodeFactory(private val real: Function0<Any?>) : NodeFactory, Function0<Any?> by real
