@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow as RealFlow
import kotlinx.coroutines.flow.FlowCollector as RealFlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.CoroutineScope as RealScope
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext as RealContext

// Plain types for the library copies in the folder (CombinedContext, NonCancellableJob, DelayedTask,
// SlotPool, the flow operators and adapters): kotlinx / kotlin internals under R8 or invented names,
// with only the members those files use. Nothing in the app runs through them.

// ---- CombinedContext, NonCancellableJob, SemanticsMergePolicy (kotlin.coroutines.CoroutineContext as they declare it)

interface CoroutineContext {
    operator fun get(key: ContextKey): ContextElement?
    fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R
    operator fun plus(context: CoroutineContext): CoroutineContext
    fun minusKey(key: ContextKey): CoroutineContext
}

interface ContextKey

interface ContextElement : CoroutineContext {
    val key: ContextKey
}

/** CoroutineContext.plus under its R8-merged name. */
interface Policy2 : CoroutineContext {
    fun combine(element: ContextElement): CoroutineContext = plus(element)
}

object EmptyCoroutineContext : Policy2 {
    override fun get(key: ContextKey): ContextElement? = null
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: ContextKey): CoroutineContext = this
    override fun toString(): String = "EmptyCoroutineContext"
}

val EmptyPolicy: Policy2 get() = EmptyCoroutineContext

/** AbstractCoroutineContextElement. */
abstract class ContextElementBase(override val key: ContextKey) : ContextElement, Policy2 {
    override fun get(key: ContextKey): ContextElement? = if (this.key == key) this else null
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = operation(initial, this)
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this as CoroutineContext, ProgressCounter(2) as (CoroutineContext, ContextElement) -> CoroutineContext)
    override fun minusKey(key: ContextKey): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
}

object CoroutineKeys {
    @JvmField val JOB: ContextKey = object : ContextKey {}
}

interface ThreadBoundElement : ContextElement
class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any?>(n)
}

/** Job's handles. */
interface Disposable {
    fun dispose()
}

interface ChildLink : Disposable {
    fun childCancelled(cause: Throwable): Boolean
}

interface ChildJobRef
interface CompletionHandler

object EmptyHandle : Disposable, ChildLink {
    override fun dispose() {}
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}

suspend fun Initializer2.join() {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { join(it as? Continuation2) }
}

/**
 * One R8-merged lambda class: kind 1 renders a context element into "a, b", kind 2 is
 * CoroutineContext.plus's fold step, kind 5 a download-progress listener that ignores progress.
 */
class ProgressCounter(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        1 -> if ((p1 as String).isEmpty()) p2.toString() else "$p1, $p2"
        2 -> {
            val element = p2 as ContextElement
            val removed = (p1 as CoroutineContext).minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else CombinedContext(element, removed)
        }
        else -> Unit
    }
}

/** The default (empty) coroutine context as RtspScreens hands it to its lifecycle collector. */
class DefaultContext private constructor() : RealContext by kotlin.coroutines.EmptyCoroutineContext {
    companion object {
        @JvmField val instance = DefaultContext()
    }
}

// ---- DelayedTask (EventLoop's delayed queue)

interface HeapNode {
    fun removeFromHeap()
}

object Symbols {
    @JvmField val REMOVED = Any()
}

open class HeapMarker {
    @JvmField var items: Array<DelayedTask?>? = null
    @JvmField var size = 0

    fun add(task: DelayedTask) {
        val a = items ?: arrayOfNulls<DelayedTask>(4).also { items = it }
        if (size == a.size) items = a.copyOf(size * 2)
        items!![size] = task
        task.heapIndex = size++
        task.setHeap(this as DelayedQueue)
    }

    fun removeAt(index: Int) {
        val a = items ?: return
        System.arraycopy(a, index + 1, a, index, size - index - 1)
        a[--size] = null
    }
}

class DelayedQueue(@JvmField var baseTime: Long) : HeapMarker()

class QueueState {
    @Volatile @JvmField var completed = 0

    companion object {
        @JvmField val COMPLETED: java.util.concurrent.atomic.AtomicIntegerFieldUpdater<QueueState> =
            java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(QueueState::class.java, "completed")
    }
}

// ---- SlotPool (shared-flow slots)

abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocateLocked(flow: F): Boolean
    abstract fun freeLocked(flow: F): Array<kotlin.coroutines.Continuation<Unit>?>
}

// ---- DispatchedCancellation (JobNode, CancellableContinuationImpl, DispatchedContinuation)

abstract class pz {
    @JvmField var owner: Job? = null
    abstract fun d(e: Throwable?)
    fun k(): Job = owner!!
}

abstract class CancellableContinuationImpl<T>(@JvmField val g: Any?) {
    abstract fun o(parent: Job): Throwable
    abstract fun x(): Boolean
    abstract fun z(cause: Throwable?): Boolean
    abstract fun l()
}

class DispatchedContinuation<T> {
    @Volatile @JvmField var reusable: Any? = null

    companion object {
        @JvmField val k: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java, "reusable")
    }
}

object Am0 {
    @JvmField val b = Any()
}

// ---- flow operators (channelFlow, transformLatest, collectWhile, distinctUntilChanged, onStart/onCompletion)

/** channelFlow's producer: openStream = produceImpl. */
abstract class ChunkRequestBuilder {
    abstract suspend fun collectTo(channel: SendChannel<Any?>)
    fun openStream(scope: RealScope): ReceiveChannel<Any?> = scope.produce { collectTo(this) }
}

object ChunkTransfer {
    @JvmStatic suspend fun forwardAll(collector: RealFlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) =
        collector.emitAll(channel)
}

/** transformLatest's host (flow) and its inner block (qc) and channel flow (uc). */
open class FlowHost(@JvmField val flow: RealFlow<Any?>)

class uc(flow: RealFlow<Any?>, @JvmField val transform: suspend RealFlowCollector<Any?>.(Any?) -> Unit) : FlowHost(flow)

class qc(private val channel: uc, private val collector: RealFlowCollector<Any?>, private val value: Any?, completion: Any?) :
    suspend (RealScope) -> Unit {
    override suspend fun invoke(scope: RealScope) = channel.transform(collector, value)
}

/** transformLatest's collector: cancels the previous child and launches the next. */
class LatestCollector(
    private val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val scope: RealScope,
    private val host: FlowHost,
    private val collector: RealFlowCollector<Any?>,
    kind: Int,
) : RealFlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (previous.element as Job?)?.let { it.cancel(Ic("Child of the scoped flow was cancelled", 0)); it.join() }
        previous.element = yt0.a(scope, null, ci.UNDISPATCHED, qc(host as uc, collector, value, null), 1)
    }
}

/** A flow with a(): the flow, and b(collector) = collect. */
interface Jy {
    fun a(): Jy
    suspend fun b(collector: Any?)
}

/** Flow.collect under the names the copies call (subscribe, submit, collect). */
interface UpdateChannel {
    suspend fun subscribe(collector: Any?)
}

interface ActionSink {
    suspend fun submit(collector: Any?) {}
    suspend fun collect(collector: Any?) = submit(collector)
}

interface ActionSource

object ActionRunner {
    @JvmStatic suspend fun run(source: ActionSource, completion: Any?): Any? = (source as suspend () -> Any?).invoke()
}

/** Flow as the copies declare it: invoke / collect take their collector types. */
interface CollectorScope {
    suspend fun invoke(collector: ValueCollector) {}
    suspend fun collect(collector: FlowCollector) {}
    fun collect(collector: ValueCollector, continuation: ContinuationCallback): Any? = null
}

interface ValueCollector {
    suspend fun emit(value: Any?) {}
    fun emit(value: Any?, continuation: ContinuationCallback): Any? = null
}

/** kotlinx FlowCollector for the copies that name it without an import. */
interface FlowCollector : RealFlowCollector<Any?>

/** A flow source (SharedFlow / StateFlow) in the copies; SourceFlow(upstream, kind) wraps one. */
open class SourceFlow(@JvmField val upstream: Any?, @JvmField val kind: Int) : CollectorScope {
    override suspend fun invoke(collector: ValueCollector) {
        (upstream as RealFlow<Any?>).collect { collector.emit(it) }
    }
}

interface SharedSource : CollectorScope
interface CheckedSource {
    suspend fun collectChecked(collector: CheckedCollector)
}

interface FusibleSource {
    fun fuse(policy: Policy2, capacity: Int, overflow: OverflowMode): CollectorScope = this as CollectorScope
    fun fuse(policy: Policy2, capacity: Int, overflow: OverflowStrategy): CollectorScope = this as CollectorScope
}

/** BufferOverflow under the copies' names. */
interface OverflowMode

object FlowFusion {
    @JvmStatic fun fuse(flow: CollectorScope, policy: Policy2, capacity: Int, overflow: OverflowMode): CollectorScope = flow
}

object Flows {
    @JvmStatic fun fuseFlow(flow: CollectorScope, policy: Policy2, capacity: Int, overflow: OverflowStrategy): CollectorScope = flow
}

/** SafeCollector as the copies hold it: release / close = releaseIntercepted. */
open class CheckedCollector(@JvmField val collector: Any?, @JvmField val collectContext: RealContext) : ValueCollector, FlowCollector {
    override suspend fun emit(value: Any?) {
        when (collector) {
            is RealFlowCollector<*> -> (collector as RealFlowCollector<Any?>).emit(value)
            is ValueCollector -> collector.emit(value)
        }
    }

    fun release() {}
}

class ProbeCollector(collector: Any?, context: RealContext) : CheckedCollector(collector, context) {
    fun close() = release()
}

/** ThrowingCollector: any emit rethrows the error the upstream failed with. */
class Flow(@JvmField val error: Throwable) : FlowCollector {
    override suspend fun emit(value: Any?) = throw error
}

object CoroutineSupport {
    @JvmStatic suspend fun invokeSafely(collector: RealFlowCollector<Any?>, action: DefaultArgs, cause: Throwable?) =
        collector.invokeSafely(action as suspend RealFlowCollector<Any?>.(Throwable?) -> Unit, cause)
}

interface EquivalenceCheck {
    fun equivalent(old: Any?, new: Any?): Boolean
}

interface SearchPredicate {
    suspend fun test(value: Any?): Boolean
}

interface ValueTransform {
    suspend fun transform(value: Any?): Any?
}

/** AbortFlowException: owner is the collector that stopped the flow. */
class CollectAbort(@JvmField val owner: Any?) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed")

/** distinctUntilChanged's collector (previous, collector, equivalence) or a snapshot-flow collector. */
class CollectAction(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int,
) : ValueCollector, FlowCollector {
    constructor(previous: ValueRef, collector: ValueCollector, equivalence: EquivalenceCheck) : this(previous, collector, equivalence, -1)

    override suspend fun emit(value: Any?) {
        if (kind == -1) {
            val previous = first as ValueRef
            if (previous.value === Symbols.REMOVED || !(third as EquivalenceCheck).equivalent(previous.value, value)) {
                previous.value = value
                (second as ValueCollector).emit(value)
            }
        }
    }
}

/** One merged collector: a predicate finder (0), a list builder (2), a back-progress relay (4), a mapping collector. */
class ListUpdateCall private constructor(
    @JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?, @JvmField val transform: ValueTransform?,
) : ValueCollector, FlowCollector {
    constructor(first: Any?, kind: Int, second: Any?) : this(first, kind, second, null)
    constructor(collector: ValueCollector, transform: ValueTransform) : this(collector, -1, null, transform)

    override suspend fun emit(value: Any?) {
        when (kind) {
            -1 -> (first as ValueCollector).emit(transform!!.transform(value))
            0 -> if ((first as SearchPredicate).test(value)) {
                (second as ValueCollector).emit(value)
                throw CollectAbort(this)
            }
            2 -> (first as MutableList<Any?>).add(value)
        }
    }
}

/** The coroutine that runs a block with its scope (LockedRunCoroutine's ForwardingCoroutine). */
class ForwardingCoroutine(private val action: Any?, completion: Any?) : suspend (RealScope) -> Unit {
    override suspend fun invoke(scope: RealScope) {
        (action as suspend (RealScope) -> Unit).invoke(scope)
    }
}

/** LifecycleFlowCollector's block for the switched context: collects into the settings. */
class SubscribeContinuation(private val collector: RealFlow<Any?>, private val settings: Any?, completion: Any?) :
    suspend (RealScope) -> Unit {
    override suspend fun invoke(scope: RealScope) = collector.collect(Request(settings, 0) as RealFlowCollector<Any?>)
}

/** collectConnection's block for the switched context. */
class WorkerBlockRunner(private val sink: ActionSink, private val settings: Any?) : suspend (RealScope) -> Unit {
    override suspend fun invoke(scope: RealScope) = workerBlockRunner(sink, settings as Settings2)
}

/** ChannelResult.Closed (a = cause) and ChannelResult.Failed. */
class vc(@JvmField val a: Throwable?)
class wc

/** The StateFlow copy's types (StateFlowAdapter). */
enum class OverflowStrategy : OverflowMode { SUSPEND, DROP_OLDEST, DROP_LATEST }

fun OverflowStrategy.toReal(): BufferOverflow = BufferOverflow.valueOf(name)
