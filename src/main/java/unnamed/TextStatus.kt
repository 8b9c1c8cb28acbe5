/*
 * Tracks which work steps are in progress. runStep adds its message to a shared list before
 * running the block and removes it afterwards, even when the block throws. status publishes the
 * most recently added message that is still running, or null when none is. The list is guarded by
 * its own lock, so steps on several coroutines can overlap safely in order; the other suspend
 * methods and LoadingUtils forward to runStep.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/** Runs one step of work while its message is shown ([status], the latest running step), then returns the step's result. */
object StringLoader {
    private val steps = ArrayList<String>()
    private val current = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> get() = current
    val instance: StringLoader get() = this

    /**
     * remove drops only the first equal message, so two concurrent steps with the same text keep
     * it shown until both end; with steps ["A","B"], ending B makes status "A".
     */
    private fun show(message: String, add: Boolean) = synchronized(steps) {
        if (add) steps.add(message) else steps.remove(message)
        current.value = steps.lastOrNull()
    }

    suspend fun <T> runStep(message: String, block: suspend () -> T): T {
        show(message, true)
        try {
            return block()
        } finally {
            show(message, false)
        }
    }

    suspend fun <T> execute(message: String, block: suspend () -> T): T = runStep(message, block)
    suspend fun <T> withStatus(message: String, block: suspend () -> T): T = runStep(message, block)
    suspend fun <T> runWithStatus(message: String, block: suspend () -> T): T = runStep(message, block)
    suspend fun <T> runWithMessage(message: String, block: suspend () -> T): T = runStep(message, block)
    suspend fun <T> load(message: String, block: suspend () -> T): T = runStep(message, block)
    /**
     * The TimelapseCommandLambda is called inside a suspend lambda, and the Result it gives is
     * returned as the step's value.
     */
    suspend fun load(message: String, block: TimelapseCommandLambda): Result<JSONObject> = runStep(message) { block() }

    /** [runStep] for a hand-written state machine that passes its own continuation. */
    fun withProgress(message: String, block: suspend () -> Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { runStep(message, block) }).startCoroutineUninterceptedOrReturn(completion)
}

object LoadingUtils {
    suspend fun <T> runWithMessage(message: String, block: suspend () -> T): T = StringLoader.runStep(message, block)
}
