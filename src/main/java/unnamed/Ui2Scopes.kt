// RowScope names the compiled content lambdas cast their receiver to (cV, dV, ButtonScope); dV.a is RowScopeInstance.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

interface ButtonScope { fun applyTo(m: ComposedModifier): ComposedModifier }

interface cV : RowScope {
    companion object {
        /** Modifier.weight(1f) in the row. */
        @JvmStatic fun a(scope: cV, m: androidx.compose.ui.Modifier): DG = DG.wrap(with(scope) { DG.unwrap(m).weight(1f) })
    }
}

interface dV : cV {
    companion object { @JvmField val a: dV = Ui2RowScope(UiInternals.rowScope()) }
}

/** The RowScope handed to the compiled content lambdas. */
class Ui2RowScope(r: RowScope) : dV, ButtonScope, RowScope by r {
    override fun applyTo(m: ComposedModifier): ComposedModifier = DG.wrap(DG.unwrap(m).weight(1f, true))
}

/** A project content lambda (RowScope, composer, changed) as a real RowScope content. */
internal fun ui2RowContent(fn: Any?): @Composable RowScope.() -> Unit = { callProject(fn, Ui2RowScope(this), Nf.of(currentComposer), 0) }
