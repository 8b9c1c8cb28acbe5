package ru.wnvd.dashcam

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** What a user sees and does on the activity's Compose screen and its dialogs: read texts, tap, type, scroll, screenshot. */
class Screen(private val activity: Activity) {

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity's window and those above it (dialogs: the paywall, the player, confirmations). */
    private fun windows(): List<View> = listOf(activity.window.decorView) +
        WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }.filter { it !== activity.window.decorView }

    /** The nodes of every window, the topmost (a dialog) last, or first with [topFirst]. */
    private fun nodes(topFirst: Boolean = false): List<SemanticsNode> {
        idle()
        return windows().let { if (topFirst) it.asReversed() else it }.flatMap { roots(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * Runs what is due over the next 48 ms and lays out what changed (as Compose's test rule does between frames):
     * bounded, so an endless animation (a placeholder's shimmer, a spinner) can't keep it busy.
     */
    fun idle() {
        repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
    }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** The texts once [text] shows (or an icon so described), waiting for background work (DataStore, network) up to [ms]. */
    fun waitFor(text: String, ms: Long = 15000): List<String> {
        val end = System.currentTimeMillis() + ms
        while (true) {
            val now = texts()
            if (text in now || described(text) || System.currentTimeMillis() > end) return now
            Thread.sleep(50)
        }
    }

    private fun described(text: String) = nodes().any { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Taps the text (or an icon so described) in the topmost window that shows it; a disabled control takes no tap. */
    fun tap(text: String) {
        val labels = nodes(topFirst = true).filter { text in it.texts() || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .ifEmpty { error("no text on screen: $text") }
        val n = labels.firstNotNullOfOrNull { clickable(it) } ?: beside(labels.first())
        val action = (n ?: error("nothing to tap at: $text")).config[SemanticsActions.OnClick]
        if (SemanticsProperties.Disabled !in n.config) action.action?.invoke()
        idle()
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** A label that takes no tap itself: the control next to it (a checkbox or switch beside its text). */
    private fun beside(label: SemanticsNode): SemanticsNode? {
        val row = label.parent?.children ?: return null
        val at = row.indexOf(label)
        return row.withIndex().filter { it.value.config.getOrNull(SemanticsActions.OnClick) != null }
            .minByOrNull { Math.abs(it.index - at) }?.value
    }

    /** Scrolls the first scrollable list down by [px] (a user's swipe). */
    fun scroll(px: Float = 300f) {
        val list = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: error("nothing to scroll")
        list.config[SemanticsActions.ScrollBy].action?.invoke(0f, px)
        idle()
    }

    fun type(label: String, text: String) {
        val field = nodes(topFirst = true).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && label in allTexts(it) }
            ?: error("no field labelled: $label")
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle()
    }

    private fun allTexts(node: SemanticsNode): List<String> = node.texts() + node.children.flatMap { allTexts(it) }

    fun screenshot(name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        view.draw(canvas)
        windows().filter { it !== view }.forEach { w ->
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
