/*
 * Turns type 4 and type 5 pointer events seen in the Main pass into HoverInteraction Enter and
 * Exit emissions on channel, each launched in the node scope. pending holds the open Enter, so
 * repeated type 4 events emit nothing until an Exit clears it. onStop and onDestroy close any open
 * Enter with tryEmit, since they cannot suspend.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.input.pointer.PointerEventPass

class WindowedRequestController : ModifierNodeBase(), PointerInputHandler {
    /**
     * Must be assigned before any event, stop or destroy, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channel: ChannelSender
    @JvmField var pending: HoverInteraction.Enter? = null

    suspend fun flushPending() { if (pending == null) { val batch = HoverInteraction.Enter(); channel.emit(batch); pending = batch } }
    suspend fun drainPending() { val batch = pending; if (batch != null) { channel.emit(HoverInteraction.Exit(batch)); pending = null } }

    override fun onStop() = sendPending()
    fun sendPending() { val batch = pending; if (batch != null) { channel.tryEmit(HoverInteraction.Exit(batch)); pending = null } }
    override fun onDestroy() = sendPending()
    override fun onLifecycleEvent(it: ResultList, event: PointerEventPass, timestamp: Long) {
        // Type 4 opens a pending batch, type 5 closes it.
        if (event == PointerEventPass.Main) when (it.type) {
            4 -> CoroutineLauncher.launch(nodeScope(), null, null, { flushPending() }, 3)
            5 -> CoroutineLauncher.launch(nodeScope(), null, null, { drainPending() }, 3)
        }
    }
}
