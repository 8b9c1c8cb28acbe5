package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.CoroutineContext as RealContext

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl for the hand-written state machines, which
 * override invokeSuspend(result: Any?). Kotlin cannot extend the real one (internal, and its
 * invokeSuspend takes a Result), so each instance keeps a real ContinuationImpl (KtFrame) that does
 * the work: resumeWith goes through the frame's interceptor, runs invokeSuspend and resumes the
 * completion exactly as compiled coroutines do.
 */
abstract class ContinuationBase @JvmOverloads constructor(completion: kotlin.coroutines.Continuation<Any?>?, context: Any? = null) :
    kotlin.coroutines.Continuation<Any?>, java.io.Serializable {
    private val frame: kotlin.coroutines.Continuation<Any?> =
        if (context is RealContext) KtFrame(completion, context, this) else KtFrame(completion, this)

    /** One step of the state machine: the result of the last suspension in, the next outcome out. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: RealContext get() = frame.context

    override fun resumeWith(result: Result<Any?>) = frame.intercepted().resumeWith(result)

    override fun toString(): String = "Continuation at ${javaClass.name}"
}

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda for the hand-written suspend lambdas: they implement
 * FunctionN.invoke as create(completion, value).invokeSuspend(Unit), which is how kotlinx starts them.
 */
abstract class SuspendLambda(override val arity: Int, completion: Continuation?) :
    ContinuationBase(completion), kotlin.jvm.internal.FunctionBase<Any?> {
    open fun create(completion: Continuation, value: Any?): Continuation =
        throw UnsupportedOperationException("create(Continuation, Any?) has not been overridden")
}

/** ContinuationImpl under its other names. */
abstract class CoroutineFrame(completion: kotlin.coroutines.Continuation<Any?>?) : ContinuationBase(completion)

abstract class IntrinsicsJvm(completion: kotlin.coroutines.Continuation<Any?>?, context: Any?) : ContinuationBase(completion, context)

/** Also the continuation type some copies declare; a completion that is no continuation is dropped. */
abstract class Continuation2(completion: Any?) :
    ContinuationBase(@Suppress("UNCHECKED_CAST") (completion as? kotlin.coroutines.Continuation<Any?>))
