package unnamed

/** kotlin.jvm.internal.Lambda (R8 fA): arity fixed at construction. */
abstract class fA(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** kotlin.jvm.internal.Reflection's factory; instance is the real one's stand-in object. */
object ReflectionFactory {
    @JvmField val instance: kotlin.jvm.internal.ReflectionFactory = kotlin.jvm.internal.ReflectionFactory()
}

object LambdaStringRenderer {
    @JvmStatic fun renderLambdaToString(lambda: kotlin.jvm.internal.FunctionBase<*>): String =
        kotlin.jvm.internal.Reflection.renderLambdaToString(lambda)
    @JvmStatic fun renderLambdaToString(lambda: FunctionBase): String =
        lambda.javaClass.genericInterfaces[0].toString().removePrefix("kotlin.jvm.functions.")
}

/**
 * An R8-merged suspend lambda (`suspend () -> Any?`): kind 2 connects the dashcam (arg is the
 * CameraDownloader) and gives true, or null when the connection failed. It is also the
 * continuation type some copies declare.
 */
class ContinuationCallback(@JvmField val arg: Any?, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        2 -> (arg as CameraDownloader).connect().takeIf { it }
        else -> throw IllegalStateException("ContinuationCallback kind $kind")
    }
}
