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
