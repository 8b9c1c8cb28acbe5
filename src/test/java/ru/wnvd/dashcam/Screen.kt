package ru.wnvd.dashcam

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.SystemClock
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** What a user sees and does on the activity's Compose screen and its dialogs: read texts, tap, type, scroll, allow, screenshot. */
class Screen(val activity: Activity) {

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
     * Runs what is due over the next 48 ms and lays out what changed (as Compose's test rule does between frames).
     * Where frames come as the clock passes each vsync (the start's, Start.run), it goes on a frame at a time while the
     * screen asks for one (a fade, a scroll, the first frame), so a step sees the screen once it has settled; bounded
     * by 2 s, so an endless animation (a placeholder's shimmer, a spinner) can't keep it busy.
     */
    fun idle() {
        val end = SystemClock.uptimeMillis() + 2000
        var frames = 0
        while (frames++ < 3 || ShadowChoreographer.getNextVsyncTimeNanos() > 0 && SystemClock.uptimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (drawn && ShadowChoreographer.isPaused()) draw() // as the display does each frame (a picture's fade-in runs as it is drawn)
        }
        windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
    }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** The texts once [text] shows (or an icon so described), waiting for background work (DataStore, network) up to [ms]. */
    fun waitFor(text: String, ms: Long = 15000): List<String> {
        val end = System.currentTimeMillis() + ms
        while (true) {
            // The texts and the descriptions of one look at the screen.
            val nodes = nodes()
            val now = nodes.flatMap { it.texts() }
            if (text in now || nodes.any { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } ||
                System.currentTimeMillis() > end) return now
            Thread.sleep(50)
        }
    }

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

    /** A label that takes no tap itself: the control in its row (a checkbox or switch beside its text), the nearest if several. */
    private fun beside(label: SemanticsNode): SemanticsNode? {
        val at = label.boundsInRoot
        return label.parent?.children.orEmpty()
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < at.bottom && it.boundsInRoot.bottom > at.top }
            .minByOrNull { Math.abs(it.boundsInRoot.center.x - at.center.x) }
    }

    /**
     * The system's permission dialog answered "Allow": the permissions last asked for are granted and, as the system does,
     * the dialog's result goes back to the activity that asked, so that it can ask again.
     */
    fun allow() {
        val asked = shadowOf(activity).lastRequestedPermission ?: error("no permission asked for")
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(activity).receiveResult(activity.packageManager.buildRequestPermissionsIntent(asked.requestedPermissions), Activity.RESULT_OK, result)
        idle()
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

    /** The screen as target/screens/[name].png; none where Robolectric's graphics are its legacy ones, which can't draw Compose's vectors. */
    fun screenshot(name: String): File? {
        if (!drawn) return null
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { draw().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Real pixels: Robolectric's native graphics, where its runtime serves the machine (bin/start). */
    private val drawn = ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE

    /** The windows drawn as the display shows them, the activity's first. */
    private fun draw(): Bitmap {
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
        return bitmap
    }
}
