package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

// Library roles merged into IB0 (R8 internals without public counterparts: plain types).

/** Clock (datatransport). */
interface ZJ { fun g(): Long }

/** Transformer (datatransport): apply. */
interface tQ { fun d(record: Any?): Any? }

/** Firebase ComponentFactory: create(container). */
interface cd { fun l(container: YT): Any }

/** Firebase ComponentContainer: get(type). */
interface YT { fun <T> f(type: Class<T>): T }

/** One-method callback role of IB0 (empty body there). */
interface n70 { fun b(q: rQ) }
class rQ

/** Component types IB0.l looks up and wraps. */
class AG
class aq(@JvmField val d: Any?)
class fT(@JvmField val d: Any?)

/** Firebase EncoderConfig: registerEncoder(type, encoder). */
interface kp { fun a(type: Class<*>, encoder: Any?): kp }

/** Built and dropped by IB0(). */
class Qo

/** protobuf-lite MapFieldLite: d = isMutable, a() = ensureMutable. */
class Ik0 : LinkedHashMap<Any?, Any?> {
    @JvmField var d = true
    constructor() : super()
    constructor(m: Map<*, *>) : super(m)
    fun a() { if (!d) throw UnsupportedOperationException() }
}

/** JobKt.getJob(context). */
object Hz0 { @JvmStatic fun b(context: CoroutineContext): Job = context.job }

/** A real Lifecycle as LifecycleRepeater reads it: b() = currentState (IB0 registers it as a log-event type). */
class qA0(@JvmField val lifecycle: androidx.lifecycle.Lifecycle) { fun b(): LifecycleState = LifecycleState.of(lifecycle.currentState) }

/** Pointer-input runner of FlowCollectLambda (unidentified); IB0 registers it as a log-event type. */
object Ly0 { @JvmStatic suspend fun b(scope: Any?, block: ResultProcessor) {} }
