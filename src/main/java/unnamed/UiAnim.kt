package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

// Enter/exit transitions and animation specs under RtspScreens' names; EnterSpec.t / ExitSpec.t are the real transitions.

/** EnterTransition; EnterSpec(TransitionData) is the transition of that data (here a slide). */
class EnterSpec(@JvmField val t: EnterTransition) {
    constructor(data: TransitionData) : this(data.slide?.let { slideIn(it.spec.spec, it.offset) } ?: EnterTransition.None)
    fun plus(other: EnterSpec) = EnterSpec(t + other.t)
}

class ExitSpec(@JvmField val t: ExitTransition) {
    fun plus(other: ExitSpec) = ExitSpec(t + other.t)
}

/** TransitionData(fade, slide, changeSize, scale, ...); only the slide is given by the callers. */
class TransitionData(fade: Any?, @JvmField val slide: SlideSpec?, changeSize: Any?, scale: Any?, effects: Any?, mask: Int)

/** Slide(slideOffset, animationSpec). */
class SlideSpec(@JvmField val offset: SlideOffset, @JvmField val spec: SpringAnimation)

/** slideInVertically's offset: IntOffset(0, initialOffsetY(fullHeight)). */
class SlideOffset(private val initialOffsetY: UnaryAction, kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize) = IntOffset(0, (initialOffsetY.invoke(size.height) as Number).toInt())
}

/** initialOffsetY = { it } (the full height). */
class OffsetFunction(kind: Int) : UnaryAction {
    override fun invoke(p1: Any?): Any? = p1
}

class SpringAnimation(@JvmField val spec: SpringSpec<IntOffset>)

object SpringDefaults { @JvmField val value: Any? = null }

object IntOffsets { @JvmStatic fun pack(x: Int, y: Int): Long = IntOffset(x, y).packedValue }

object Transitions {
    @JvmStatic fun enter(spec: Any?, mask: Int) = EnterSpec(fadeIn())
    @JvmStatic fun exit(spec: Any?, mask: Int) = ExitSpec(fadeOut())
}

object AnimationSpecs {
    /** spring(visibilityThreshold = IntOffset.VisibilityThreshold), the only threshold the callers pass. */
    @JvmStatic fun spring(mask: Int, threshold: Any?) = SpringAnimation(spring(visibilityThreshold = IntOffset.VisibilityThreshold))
    /** tween(durationMillis). */
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Any?): TweenSpec<Any?> = tween(durationMillis)
    /** spring(visibilityThreshold = threshold). */
    @JvmStatic fun create(mask: Int, threshold: Float): FiniteAnimationSpec<Float> = spring(visibilityThreshold = threshold)
}

/** Lifecycle.Event under the screens' name; event = the real one. */
enum class LifecycleEvent(@JvmField val event: Lifecycle.Event) {
    ON_CREATE(Lifecycle.Event.ON_CREATE), ON_START(Lifecycle.Event.ON_START), ON_RESUME(Lifecycle.Event.ON_RESUME),
    ON_PAUSE(Lifecycle.Event.ON_PAUSE), ON_STOP(Lifecycle.Event.ON_STOP), ON_DESTROY(Lifecycle.Event.ON_DESTROY), ON_ANY(Lifecycle.Event.ON_ANY)
}

/** LifecycleEventEffect(event, lifecycleOwner, onEvent). */
object LifecycleEffects {
    @JvmStatic fun onEvent(event: LifecycleEvent, owner: Any?, action: Any?, nf: Nf, changed: Int) = nf.show {
        if (owner is androidx.lifecycle.LifecycleOwner) LifecycleEventEffect(event.event, owner) { callProject(action) }
        else LifecycleEventEffect(event.event) { callProject(action) }
    }
}

/** Arrangement.spacedBy(dp). */
class SpacedBy(space: Float) : n7(space)
class SpacedArrangement(space: Float) : n7(space)
