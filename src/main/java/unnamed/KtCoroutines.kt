@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)

package unnamed

import android.os.Handler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as RealFlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext as RealEmptyContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope as RealScope
import kotlin.coroutines.CoroutineContext as RealContext

// kotlinx.coroutines under the R8 and invented names the files use. Kotlin files get the real
// types through typealiases; Java files get interfaces over the real types (KtScopes.java).
// Blocks handed to launch / withContext / coroutineScope are suspend lambdas (kotlin FunctionN).

typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** The default context (EmptyCoroutineContext) as the copies compare against it. */
val Mode: RealContext get() = RealEmptyContext

/** DataStore's InitDataStore names for Mutex: awaitDone = lock, close = unlock. */
suspend fun Mutex.awaitDone() = lock()
fun Mutex.close(owner: Any?) = unlock(owner)

/** MutableSharedFlow.tryEmit (R8 d). */
fun MutableSharedFlow<Any?>.d(value: Any?): Boolean = tryEmit(value)

/** CoroutineScope.coroutineContext under the names the files call. */
fun RealScope.context(): RealContext = coroutineContext
fun RealScope.k(): RealContext = coroutineContext

fun isActive(scope: RealScope): Boolean = scope.isActive

/** Job.cancel (R8 a) and Job.join (R8 x). */
fun Job.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)
suspend fun Job.x() = join()

/** delay(ms) with the caller's continuation, for hand-written state machines. */
fun delay(timeMillis: Long, completion: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(completion)

/** Flow.collect(collector) with the caller's continuation, for hand-written state machines. */
fun <T> Flow<T>.collect(collector: RealFlowCollector<T>, completion: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(completion)

private fun contextOf(context: Any?, mask: Int): RealContext =
    if (mask and 1 != 0 || context == null) RealEmptyContext else context as RealContext

/**
 * R8 BuildersKt: a = launch$default(scope, context, start, block, mask), c = withContext. Blocks are
 * suspend lambdas; the overloads taking Any are for objects that only implement kotlin Function2.
 */
object yt0 {
    @JvmStatic fun a(scope: RealScope, context: Any?, start: CoroutineStart?, block: suspend RealScope.() -> Unit, mask: Int): Job =
        scope.launch(contextOf(context, mask), if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start, block)

    @JvmStatic fun a(scope: RealScope, context: Any?, start: CoroutineStart?, block: Any, mask: Int): Job =
        a(scope, context, start, block as suspend RealScope.() -> Unit, mask)

    @JvmStatic suspend fun <T> c(context: RealContext, block: suspend RealScope.() -> T): T = withContext(context, block)
}

object CoroutineLauncher {
    @JvmStatic fun launch(scope: RealScope, context: Any?, start: CoroutineStart?, block: suspend RealScope.() -> Unit, mask: Int): Job =
        yt0.a(scope, context, start, block, mask)

    @JvmStatic fun launch(scope: RealScope, context: Any?, start: CoroutineStart?, block: Any, mask: Int): Job =
        yt0.a(scope, context, start, block, mask)

    @JvmStatic suspend fun <T> runOn(context: RealContext, block: suspend RealScope.() -> T): T = withContext(context, block)
    @JvmStatic suspend fun runOn(context: RealContext, block: Any): Any? = withContext(context, block as suspend RealScope.() -> Any?)
    @JvmStatic suspend fun <T> runInContext(context: RealContext, block: suspend RealScope.() -> T): T = withContext(context, block)
    @JvmStatic suspend fun runInContext(context: RealContext, block: Any): Any? = runOn(context, block)
}

object LaunchCoroutine {
    @JvmStatic fun launch(scope: RealScope, context: Any?, start: CoroutineStart?, block: suspend RealScope.() -> Unit, mask: Int): Job =
        yt0.a(scope, context, start, block, mask)

    @JvmStatic fun launch(scope: RealScope, context: Any?, start: CoroutineStart?, block: Any, mask: Int): Job =
        yt0.a(scope, context, start, block, mask)
}

object ContextSwitch {
    @JvmStatic suspend fun <T> withContext(context: RealContext, block: suspend RealScope.() -> T): T = kotlinx.coroutines.withContext(context, block)
    @JvmStatic suspend fun withContext(context: RealContext, block: Any): Any? = CoroutineLauncher.runOn(context, block)
}

suspend fun runWithPolicy(context: Any, block: Any): Any? = CoroutineLauncher.runOn(context as RealContext, block)

/** coroutineScope { } and the scope helpers. */
object CoroutineRunner {
    @JvmStatic suspend fun <T> run(block: suspend RealScope.() -> T): T = coroutineScope(block)
    @JvmStatic suspend fun run(block: Any): Any? = coroutineScope(block as suspend RealScope.() -> Any?)
    @JvmStatic suspend fun <T> runScoped(block: suspend RealScope.() -> T): T = coroutineScope(block)
    @JvmStatic suspend fun runScoped(block: Any): Any? = run(block)
    @JvmStatic suspend fun <T> withScope(block: suspend RealScope.() -> T): T = coroutineScope(block)
    @JvmStatic suspend fun withScope(block: Any): Any? = run(block)
    @JvmStatic fun scopeOf(context: RealContext): RealScope = kotlinx.coroutines.CoroutineScope(context)
    @JvmStatic fun isActive(scope: RealScope): Boolean = scope.isActive
}

/** R8 CoroutineScopeKt: c = coroutineScope. */
object Uv0 {
    @JvmStatic suspend fun <T> c(block: suspend RealScope.() -> T): T = coroutineScope(block)
    @JvmStatic suspend fun c(block: Any): Any? = CoroutineRunner.run(block)
}

/** Dispatchers.IO under the names the files read. */
object ExceptionHandler {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
    @JvmField val background: CoroutineDispatcher = Dispatchers.IO
    @JvmField val context: CoroutineDispatcher = Dispatchers.IO
}

/** R8 Dispatchers: b = IO. */
object wl {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}

object DispatcherDefaults {
    @JvmField val default: CoroutineDispatcher = Dispatchers.Default
}

/** MainDispatcherLoader: its dispatcher is the main one, immediate. */
object DispatcherLoader {
    @JvmField val instance = this
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main.immediate
}

object MainDispatcherHolder {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}

object JobLookup {
    @JvmStatic fun jobOf(context: RealContext): Job = context.job
}

object JobFactory {
    @JvmStatic fun supervisor(): Job = SupervisorJob()
}

object ContextMath {
    @JvmStatic fun plus(first: RealContext, second: RealContext): RealContext = first + second
}

/** R8 CoroutineStart (UNDISPATCHED ...). */
object ci {
    @JvmField val DEFAULT = CoroutineStart.DEFAULT
    @JvmField val LAZY = CoroutineStart.LAZY
    @JvmField val ATOMIC = CoroutineStart.ATOMIC
    @JvmField val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}

object Delays {
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

object FlowValues {
    @JvmStatic suspend fun <T> first(flow: Flow<T>): T = flow.first()
}

/** R8 SharedFlowKt: b = MutableSharedFlow$default(extraBufferCapacity, mask, onBufferOverflow). */
object yo0 {
    @JvmStatic fun b(extraBufferCapacity: Int, mask: Int, onBufferOverflow: BufferOverflow?): MutableSharedFlow<Any?> =
        MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}

/** R8 flow.buffer: a(flow, capacity); b(collector) = collect. */
class ry0(@JvmField val flow: Flow<Any?>) {
    suspend fun b(collector: RealFlowCollector<Any?>) = flow.collect(collector)

    companion object {
        @JvmStatic fun a(flow: Flow<*>, capacity: Int): ry0 = ry0((flow as Flow<Any?>).buffer(capacity))
    }
}

/** R8 CompletableDeferredImpl: S = initParentJob, C = await. */
class ge private constructor(private val deferred: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by deferred {
    constructor(active: Boolean) : this(CompletableDeferred<Any?>())

    fun S(parent: Job?) {
        parent?.invokeOnCompletion { cause -> if (cause != null) deferred.completeExceptionally(cause) }
    }

    suspend fun C(): Any? = deferred.await()
}

/** R8 HandlerContext: the dispatcher of a Handler. */
fun Iv(handler: Handler): CoroutineDispatcher = handler.asCoroutineDispatcher()

/** R8 ChildCancelledException: the cancellation a scoped flow sends its previous child. */
class Ic(message: String, kind: Int) : java.util.concurrent.CancellationException(message)

/** StateFlow under the name the Java files read (RtspScreens: downloader.publicState). */
class StateStream(private val flow: StateFlow<Any?>) : StateFlow<Any?> by flow

/** The state of a Flow's SubscriptionCountStateFlow: setSubscriptionCount / adjustSubscriptionCount. */
class SubscriptionCountFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) {
    private val counts = MutableSharedFlow<Int>(replay, extraBufferCapacity, onBufferOverflow)
    private var count = 0

    fun setSubscriptionCount(value: Int) = synchronized(this) { count = value; counts.tryEmit(value) }
    fun adjustSubscriptionCount(delta: Int) = synchronized(this) { count += delta; counts.tryEmit(count) }
}

/** A suspend lambda held as a Java Function3 (receiver, argument, continuation), called from Kotlin. */
suspend operator fun au.invoke(p1: Any?, p2: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { invoke(p1, p2, it) }

/** runInterruptible's context (EmptyCoroutineContext) and block (a Function0 run interruptibly). */
object ActionContexts {
    @JvmField val context: RealContext = RealEmptyContext
}

class ActionBlock(private val block: Any?, completion: Any?) : suspend (RealScope) -> Any? {
    override suspend fun invoke(scope: RealScope): Any? = kotlinx.coroutines.runInterruptible { (block as () -> Any?).invoke() }
}
