package ru.wnvd.dashcam

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** What a user sees and does on the activity's Compose screen: read texts, tap, type, screenshot. */
class Screen(private val activity: Activity) {

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity's window and the dialogs shown over it (the paywall, confirmations). */
    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun nodes(): List<SemanticsNode> {
        idle()
        return windows().flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun idle() {
        repeat(3) { ShadowLooper.idleMainLooper() }
    }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** The texts once [text] shows, waiting for background work (DataStore, network) up to [ms]. */
    fun waitFor(text: String, ms: Long = 15000): List<String> {
        val end = System.currentTimeMillis() + ms
        while (true) {
            val now = texts()
            if (text in now || System.currentTimeMillis() > end) return now
            Thread.sleep(50)
        }
    }

    fun tap(text: String) {
        val labels = nodes().filter { text in it.texts() }.ifEmpty { error("no text on screen: $text") }
        val n = labels.firstNotNullOfOrNull { clickable(it) } ?: beside(labels.first())
        val action = (n ?: error("nothing to tap at: $text")).config[SemanticsActions.OnClick]
        action.action?.invoke()
        idle()
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** A label that takes no tap itself: the control next to it (a checkbox beside its text). */
    private fun beside(label: SemanticsNode): SemanticsNode? {
        val row = label.parent?.children ?: return null
        val at = row.indexOf(label)
        return row.withIndex().filter { it.value.config.getOrNull(SemanticsActions.OnClick) != null }
            .minByOrNull { Math.abs(it.index - at) }?.value
    }

    fun type(label: String, text: String) {
        val field = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && label in allTexts(it) }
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
        for (dialog in windows().drop(1)) {
            canvas.save()
            canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
