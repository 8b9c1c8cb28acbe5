package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Runs real composables from a compiled screen's composer adapter. */
internal fun Nf.show(content: @Composable () -> Unit) { UiInternals.invoke(content, getComposer()); sync() }

/** Calls a project lambda (scope?, composer, changed) or (composer, changed) the way the compiled code defines it. */
@Suppress("UNCHECKED_CAST")
internal fun callProject(fn: Any?, vararg args: Any?): Any? = when (args.size) {
    0 -> (fn as Function0<Any?>)()
    1 -> (fn as Function1<Any?, Any?>)(args[0])
    2 -> (fn as Function2<Any?, Any?, Any?>)(args[0], args[1])
    3 -> (fn as Function3<Any?, Any?, Any?, Any?>)(args[0], args[1], args[2])
    else -> (fn as Function4<Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3])
}

/** A project content lambda (composer, changed) as a real composable slot; null stays null. */
internal fun slot(fn: Any?): (@Composable () -> Unit)? =
    if (fn == null) null else ({ callProject(fn, Nf.of(currentComposer), 0) })

internal fun slot0(fn: Any?): @Composable () -> Unit = slot(fn) ?: {}
