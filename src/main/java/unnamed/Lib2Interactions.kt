// WorkerTask's library branches: 1 = CoreTextField's "writeable" collector (text input session), 2 = DefaultDebugIndication's
// interaction counters; plain types and the real interaction classes.
package unnamed

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

// ---- branch 1
/** TextFieldSelectionManager: j() = value, b = offsetMapping. */
interface D50 {
    val b: Any?
    fun j(): Any?
}
/** TextInputService: starts / ends the field's input session. */
interface Q50 {
    fun startInputSession(state: EC, value: Any?, options: Cx, mapping: Any?)
    /** A field state that ends its own session. */
    interface Session { fun endInputSession() }
}
/** ImeOptions. */
interface Cx
/** CoreTextField's startInputSession (f) / endInputSession (e). */
object Iv0 {
    @JvmStatic fun f(service: Q50, state: EC, value: Any?, options: Cx, mapping: Any?) = service.startInputSession(state, value, options, mapping)
    @JvmStatic fun e(state: EC) = (state as Q50.Session).endInputSession()
}

// ---- branch 2
/** DefaultDebugIndicationInstance: r = isPressed, s = isHovered, t = isFocused. */
class Nj {
    @JvmField var r = false
    @JvmField var s = false
    @JvmField var t = false
}
/** invalidateDraw(node). */
object Px0 { @JvmStatic fun a(node: Any?) { (node as? DrawModifierNode)?.invalidateDraw() } }
