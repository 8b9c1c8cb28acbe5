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
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** What a user sees and does on the activity's Compose screen: read texts, tap, type, screenshot. */
class Screen(private val activity: Activity) {

    private fun roots(view: View = activity.window.decorView): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(): List<SemanticsNode> {
        idle()
        return roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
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
        val all = nodes()
        val node = all.firstOrNull { text in it.texts() } ?: error("no text on screen: $text")
        fun clickable(node: SemanticsNode): SemanticsNode? {
            var n: SemanticsNode? = node
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            return n
        }
        // A label beside an icon button: the button described by the same text.
        val n = clickable(node) ?: all.firstOrNull { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }?.let { clickable(it) }
        val action = (n ?: error("nothing to tap at: $text")).config[SemanticsActions.OnClick]
        action.action?.invoke()
        idle()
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
        view.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
