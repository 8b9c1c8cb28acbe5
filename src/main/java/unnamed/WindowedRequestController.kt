package unnamed

class WindowedRequestController : ModifierNodeBase(), PointerInputHandler {
    lateinit var channel: ChannelSender
    @JvmField var pending: PendingBatch? = null

    /**
     * Opens a batch only when none is open, and stores it after emitting.
     */
    suspend fun flushPending() { if (pending == null) { val batch = PendingBatch(); channel.emit(batch); pending = batch } }
    suspend fun drainPending() { val batch = pending; if (batch != null) { channel.emit(PendingMessage(batch)); pending = null } }

    override fun onStop() = sendPending()
    /**
     * Being non-suspending lets stop and destroy close an open batch, and pending is cleared
     * either way.
     */
    fun sendPending() { val batch = pending; if (batch != null) { channel.tryEmit(PendingMessage(batch)); pending = null } }
    override fun onDestroy() = sendPending()
    /**
     * Only Main-dispatcher events act, and other types are ignored.
     */
    override fun onLifecycleEvent(it: ResultList, event: Dispatcher, timestamp: Long) {
        // Type 4 opens a pending batch, type 5 closes it.
        if (event == Dispatcher.Main) when (it.type) {
            4 -> CoroutineLauncher.launch(nodeScope(), null, null, { flushPending() }, 3)
            5 -> CoroutineLauncher.launch(nodeScope(), null, null, { drainPending() }, 3)
        }
    }
}
