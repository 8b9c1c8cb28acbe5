// Effects, animation, activity-compose, lifecycle-compose, interop and modifier helpers under the compiled screens' names.
// Arguments of R8-specialised calls without a default mask that are constant placeholders (enabled = false) mean the default.
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.compose.ui.Modifier as RealModifier

/**
 * A null modifier stands for the empty Modifier; any other is unwrapped through DG first.
 */
private fun m3(m: RealModifier?): RealModifier = if (m == null) RealModifier else DG.unwrap(m)
/**
 * Unchecked cast: the object must be a no-argument function, or the cast throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST") private fun f0(f: Any?): () -> Unit = f as () -> Unit

/** BackHandler(onBack) (enabled is an R8 placeholder). */
object it0 { @JvmStatic fun a(enabled: Boolean, onBack: Any, nf: Nf, ch: Int) = nf.show { BackHandler(onBack = f0(onBack)) } }
/**
 * Forwards to it0.a, so enabled is ignored here too and BackHandler keeps its default enabled
 * state.
 */
object ToggleHost { @JvmStatic fun register(enabled: Boolean, onBack: Any, nf: Nf, ch: Int) = it0.a(enabled, onBack, nf, ch) }

/** An ActivityResultContract; kind 0 = RequestMultiplePermissions. */
@Suppress("UNCHECKED_CAST")
class z1(@Suppress("UNUSED_PARAMETER") kind: Int) : ActivityResultContract<Any?, Any?>() {
    /**
     * Every kind is served by this one RequestMultiplePermissions contract, because the kind
     * argument is not stored.
     */
    private val r = ActivityResultContracts.RequestMultiplePermissions()
    /**
     * input must be an Array<String> of permission names, or the cast fails.
     */
    override fun createIntent(context: Context, input: Any?) = r.createIntent(context, input as Array<String>)
    override fun parseResult(resultCode: Int, intent: android.content.Intent?): Any? = r.parseResult(resultCode, intent)
    /**
     * Passes the contract's synchronous answer through, widened to Any?, so a launch can finish
     * without a dialog when the contract has one.
     */
    override fun getSynchronousResult(context: Context, input: Any?) =
        r.getSynchronousResult(context, input as Array<String>) as ActivityResultContract.SynchronousResult<Any?>?
}

/** A ManagedActivityResultLauncher; a(input) = launch(input). */
class oF(@JvmField val r: ManagedActivityResultLauncher<Any?, Any?>) {
    /**
     * a and launch are the same call; both start the request through the managed launcher.
     */
    fun a(input: Any?) = r.launch(input)
    fun launch(input: Any?) = r.launch(input)
}

/** rememberLauncherForActivityResult(contract, onResult); field a is the Sensors icon cache of the same R8 class. */
object Dp0 {
    @JvmField var a: yx? = null
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(contract: ActivityResultContract<Any?, Any?>, onResult: Any, nf: Nf, ch: Int): oF {
        // The launcher is created inside nf.show and read back afterwards, so show must run its
        // block before returning, or r!! throws.
        var r: oF? = null
        // Each result goes to onResult, cast as a one-argument function; with z1 this is the map
        // of permission names to grant results.
        nf.show { r = oF(rememberLauncherForActivityResult(contract) { (onResult as (Any?) -> Any?)(it) }) }
        return r!!
    }
}

/** Lifecycle.Event as the code holds it. */
class NC private constructor(@JvmField val e: Lifecycle.Event) {
    /**
     * Only start and stop are offered, each wrapping the matching Lifecycle.Event.
     */
    companion object {
        @JvmField val ON_START = NC(Lifecycle.Event.ON_START)
        @JvmField val ON_STOP = NC(Lifecycle.Event.ON_STOP)
    }
}
/** LifecycleEventEffect(event, onEvent) with the current LifecycleOwner. */
object rA0 { @JvmStatic fun a(event: NC, owner: Any?, onEvent: Any, nf: Nf, ch: Int) = nf.show { LifecycleEventEffect(event.e, onEvent = f0(onEvent)) } }

/** fadeIn() (Ep) and fadeOut() (pq); mask 3 keeps both arguments at their defaults. */
class Ep(@JvmField val r: EnterTransition)
class pq(@JvmField val r: ExitTransition)
object Ap {
    /**
     * spec and mask are not read, so every call returns the default fadeIn, or fadeOut in b.
     */
    @JvmStatic fun a(spec: Any?, mask: Int) = Ep(fadeIn())
    @JvmStatic fun b(spec: Any?, mask: Int) = pq(fadeOut())
}
/**
 * Accepts either the Ep wrapper or a bare EnterTransition; anything else gives null, which lets
 * the caller's default apply.
 */
internal fun ui2Enter(x: Any?): EnterTransition? = (x as? Ep)?.r ?: x as? EnterTransition
internal fun ui2Exit(x: Any?): ExitTransition? = (x as? pq)?.r ?: x as? ExitTransition

/** MutableInteractionSource() as AH. */
interface AH : MutableInteractionSource
/**
 * Delegates every MutableInteractionSource member to r, so the wrapper acts as the source it holds
 * while also being an AH.
 */
class Ui2InteractionSource(r: MutableInteractionSource) : AH, MutableInteractionSource by r
/**
 * Builds a fresh source on each call; nothing here remembers it across recompositions.
 */
object Cz0 { @JvmStatic fun a(): AH = Ui2InteractionSource(MutableInteractionSource()) }

/** rememberScrollState(0) (b) and Modifier.verticalScroll (c). */
object cp0 {
    @JvmStatic fun b(nf: Nf): ScrollState {
        var r: ScrollState? = null
        // Uses the same read-back as Dp0.a: show must run the block before returning for r to be
        // set; scrolling starts at offset 0.
        nf.show { r = rememberScrollState(0) }
        return r!!
    }
    @JvmStatic fun c(m: RealModifier, state: ScrollState): DG = DG.wrap(DG.unwrap(m).verticalScroll(state))
}

/** Window insets padding: b = navigationBarsPadding, c = safeDrawingPadding. */
object aw0 {
    /**
     * b pads by the navigation bar insets only, while c pads by the safe drawing insets, which
     * also cover the status bar, display cutout and keyboard.
     */
    @JvmStatic fun b(m: RealModifier): DG = DG.wrap(DG.unwrap(m).navigationBarsPadding())
    @JvmStatic fun c(m: RealModifier): DG = DG.wrap(DG.unwrap(m).safeDrawingPadding())
}

/** Modifier.clip(shape); field a_2 is the Traffic icon cache of the same R8 class. */
object Fu0 {
    @JvmField var a_2: yx? = null
    /**
     * The shape goes through eB0.real before clip receives it.
     */
    @JvmStatic fun a(m: RealModifier, shape: Any): DG = DG.wrap(DG.unwrap(m).clip(eB0.real(shape)))
}
/**
 * Alias names; clip and withShape both go through Fu0.a and give the same modifier.
 */
object GraphicsLayerUtils {
    @JvmStatic fun clip(m: RealModifier, shape: Any) = Fu0.a(m, shape)
    @JvmStatic fun withShape(m: RealModifier, shape: Any) = Fu0.a(m, shape)
}
object ClipModifiers { @JvmStatic fun clip(m: RealModifier, shape: Any) = Fu0.a(m, shape) }
/**
 * nf is not used; onClick is cast by f0 and given to clickable with its other arguments at their
 * defaults.
 */
object ClickModifiers { @JvmStatic fun clickable(m: RealModifier, onClick: Any, nf: Nf): DG = DG.wrap(DG.unwrap(m).clickable(onClick = f0(onClick))) }

/** AnimatedVisibility: c(visible, modifier, enter, exit, label, content), b = its ColumnScope form (expand/shrink vertically);
 *  def bits 1 modifier, 2 enter, 3 exit, 4 label. */
object Ui2Animation {
    /**
     * Each set def bit drops its argument for the default: value 2 the modifier, 4 the enter, 8
     * the exit, 16 the label. For example, def = 6 with column = true gives a plain Modifier,
     * fadeIn() + expandVertically(), and the given exit.
     */
    @JvmStatic fun visibility(visible: Boolean, m: RealModifier?, enter: Any?, exit: Any?, label: String?, content: Any, nf: Nf, def: Int,
                              column: Boolean) = nf.show {
        // An enter or exit that ui2Enter or ui2Exit cannot read becomes null and also falls back;
        // column chooses vertical expand and shrink, and otherwise expandIn and shrinkOut are
        // used.
        AnimatedVisibility(visible, if (def and 2 != 0) RealModifier else m3(m),
            (if (def and 4 != 0) null else ui2Enter(enter)) ?: if (column) fadeIn() + expandVertically() else fadeIn() + androidx.compose.animation.expandIn(),
            (if (def and 8 != 0) null else ui2Exit(exit)) ?: if (column) fadeOut() + shrinkVertically() else fadeOut() + androidx.compose.animation.shrinkOut(),
            if (def and 16 != 0 || label == null) "AnimatedVisibility" else label) {
            // content gets the AnimatedVisibility scope wrapped in UiVisibilityScope and the live
            // composer wrapped by Nf.of, with 0 as its changed flags.
            callProject(content, UiVisibilityScope(this), Nf.of(currentComposer), 0)
        }
    }
}

/** AndroidView(factory, modifier, update). */
object Ui2Interop {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun view(factory: Any, m: RealModifier?, update: Any?, nf: Nf) = nf.show {
        // factory receives the Context and must return an android.view.View, or the cast fails; a
        // null update becomes an empty block, and otherwise each update receives the view.
        AndroidView({ ctx: Context -> (factory as (Any?) -> Any?)(ctx) as android.view.View }, m3(m),
            update = if (update == null) ({}) else ({ v -> (update as (Any?) -> Any?)(v) }))
    }
    /** Modifier.drawWithContent(block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun drawWithContent(m: RealModifier, block: Any): DG = DG.wrap(DG.unwrap(m).drawWithContent { (block as (Any?) -> Any?)(this) })
}
