package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

// Plain types for small library-copy lambdas (AnimateAlphaOnStart, TimedCoroutine, FlowCollectCoroutine,
// StateValueContinuation, ProcessorTask): only the members they call.

/** Holder of a float Animatable (AnimateAlphaOnStart's receiver). */
interface AnimatedOwner { val animatable: Animatable<Float, AnimationVector1D> }

object AnimationRunner {
    @JvmStatic suspend fun animateTo(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>) =
        animatable.animateTo(target, spec)
}

/** A source whose delayer waits (TimedCoroutine). */
interface TimedSource {
    val delayer: Delayer
    fun interface Delayer { suspend fun delay(millis: Long) }
}

/** A source read once per call (FlowCollectCoroutine). */
interface FlowValueSource { val value: Any? }

/** A store that collects from a given scope (StateValueContinuation). */
interface ValueStore { suspend fun collectValue(scope: Any?) }

/** owner.cache.processor.process() (ProcessorTask). */
interface ProcessorOwner {
    val cache: Cache
    interface Cache { val processor: Processor }
    fun interface Processor { suspend fun process() }
}

/** The scatter-set iterator's current slot (PackedByteScanner). */
class Cursor { @JvmField var index: Int = -1 }

// Coil BitmapFactoryDecoder copy (SemaphoreScope): the decode body runs through the source under the permit.

/** coil ImageSource as the decoder copy holds it. */
interface ContextSource { fun decode(options: BitmapRequestOptions, policy: SemaphoreHolder): ActionResult }

/** coil ExifOrientationPolicy (type only). */
interface SemaphoreHolder

/** coil DecodeResult (type only). */
interface ActionResult

/** The runInterruptible block (kind 1 of an R8-merged lambda): decodes the scope's source. */
class ScopedAction(@JvmField val kind: Int, private val scope: SemaphoreScope) : () -> Any? {
    override fun invoke(): Any? = scope.source.decode(scope.dispatcher, scope.holder)
}

// Coil RealImageLoader.executeMain copy (BitmapCropCoroutine): its interceptor chain.

/** coil ImageRequest (type only). */
interface RequestScope

/** coil Size (type only). */
interface Repository

/** The image loader's interceptors. */
interface ImageLoader { val interceptors: List<ExecutionChain.Step> }

/** RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached): execute = proceed. */
class ExecutionChain(
    @JvmField val initialRequest: RequestScope, @JvmField val interceptors: List<Step>, @JvmField val index: Int,
    @JvmField val request: RequestScope, @JvmField val size: Repository, @JvmField val listener: Any?, @JvmField val placeholderCached: Boolean,
) {
    fun interface Step { suspend fun intercept(chain: ExecutionChain): Any? }

    suspend fun execute(request: RequestScope): Any? =
        interceptors[index].intercept(ExecutionChain(initialRequest, interceptors, index + 1, request, size, listener, placeholderCached))
}
