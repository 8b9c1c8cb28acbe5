/*
 * Checks the SD card tab against CameraDashcamServer, which serves the files created under
 * target/test-storage. It covers the card's sizes and counts, the no-connection state when the
 * camera is unreachable or goes away, and formatting. Format is locked behind a paywall in
 * MainActivity but is carried out when StorageScreen is composed directly. openStorage accepts the
 * disclaimer, starts MainActivity, opens the Storage tab and waits for either the card or the
 * no-connection text. waitFor polls every 100 ms for up to 10 s and never fails by itself, so the
 * assertions report what was shown. Files are made at a set length, without writing their content.
 */
package ru.wnvd.dashcam

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.CameraDashcamServer
import unnamed.ClickAction
import unnamed.ContentSlot
import unnamed.DashcamScreens2
import unnamed.RuntimeHost
import unnamed.UiComposer
import unnamed.dataStore
import java.io.File
import java.io.RandomAccessFile

/** The SD card tab: the card read from the dashcam, the offline state, and format behind the paywall. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val folder = File("target/test-storage").apply { deleteRecursively() }
    /**
     * Stays null in tests that start no camera, so stop() has nothing to stop.
     */
    private var camera: CameraDashcamServer? = null

    @After
    fun stop() {
        camera?.stop()
    }

    /** The stand-in's port is shared with other test runs on this machine: wait for it to be free. */
    private fun startCamera(): CameraDashcamServer {
        // A failed start is swallowed and retried after 300 ms; 100 tries wait about 30 s before
        // the error below.
        repeat(100) { runCatching { return CameraDashcamServer.start(folder).also { camera = it } }; Thread.sleep(300) }
        error("port 7878 stays busy")
    }

    private fun openStorage(): Screen {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { app.dataStore.edit { it[app.repository.disclaimerOkKey] = true } }
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        waitFor(screen, "Storage")
        screen.tap("Storage")
        // Either text ends the wait, so the same helper serves both a reachable and an unreachable
        // camera.
        waitFor(screen, "Format card", "No connection to the dashcam")
        return screen
    }

    private fun waitFor(screen: Screen, vararg any: String) {
        val end = System.currentTimeMillis() + 10_000
        // Stops as soon as any one of the strings is on screen.
        while (System.currentTimeMillis() < end && any.none { it in screen.texts() }) Thread.sleep(100)
    }

    /**
     * mb shl 20 is mb × 1048576 bytes, e.g. 1024 gives a 1 GiB file. Only the length is set, so a
     * size of 0 still makes a file that counts as a recording.
     */
    private fun file(path: String, mb: Long) =
        File(folder, path).apply { parentFile!!.mkdirs() }.let { RandomAccessFile(it, "rw").use { f -> f.setLength(mb shl 20) } }

    private fun after(texts: List<String>, label: String) = texts.getOrNull(texts.indexOf(label) + 1)

    @Test
    fun showsTheCardOfTheCamera() {
        // 4096 MB with one 1024 MB file gives "of 4.0 GB · 1.0 GB used", 3.0 free and 1024/4096 =
        // 25% used. Two files under Normal count as loop recordings, one under Event as an event,
        // and none as photos.
        startCamera().cardMb = 4096
        file("Normal/20240501_120000.MP4", 1024)
        file("Normal/20240501_121000.MP4", 0)
        file("Event/20240501_122000.MP4", 0)
        val texts = openStorage().texts()
        val shown = texts.toString()
        assertTrue(shown, "3.0" in texts && "of 4.0 GB · 1.0 GB used" in texts && "25% used" in texts)
        assertTrue(shown, after(texts, "Loop recordings") == "2" && after(texts, "Events") == "1" && after(texts, "Photos") == "0")
        // Health and the 95% are not set here, so they are the server's defaults.
        assertTrue(shown, "good" in texts && "95%" in texts)
    }

    @Test
    fun unreachableCameraShowsNoConnection() {
        // No camera is started and the app is pointed at an address where none answers.
        System.setProperty("dashcam.address", "127.0.0.2")
        val texts = openStorage().texts()
        assertTrue(texts.toString(), "No connection to the dashcam" in texts && "Format card" !in texts)
    }

    @Test
    fun aLinkLostDuringRefreshShowsNoConnectionUntilTheCameraIsBack() {
        startCamera()
        file("Normal/20240501_120000.MP4", 1)
        val screen = openStorage()
        // The first load succeeded, so this refresh is a link lost after the card was shown.
        camera!!.stop()
        screen.tap("Refresh")
        waitFor(screen, "Check the dashcam Wi-Fi and try again.")
        var texts = screen.texts()
        assertTrue(texts.toString(), "Check the dashcam Wi-Fi and try again." in texts && "Format card" !in texts)
        // The restarted server serves the same folder, so the one file is counted again.
        startCamera()
        screen.tap("Refresh")
        waitFor(screen, "Format card")
        texts = screen.texts()
        assertTrue(texts.toString(), after(texts, "Loop recordings") == "1")
    }

    @Test
    fun formatOpensThePaywall() {
        startCamera()
        file("Normal/20240501_120000.MP4", 1)
        openStorage().tap("Format card")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("no paywall", dialog != null && dialog.isShowing)
        // The paywall is a dialog with its own window, so its texts are read from the dialog's
        // view tree with texts() below.
        val texts = texts(dialog.window!!.decorView)
        // "Later" shows the paywall is open, and no "Format" confirm button means the format
        // itself was never offered.
        assertTrue(texts.toString(), "Later" in texts && "Format" !in texts)
        assertTrue(File(folder, "Normal/20240501_120000.MP4").exists())
    }

    @Test
    fun formatEmptiesTheCard() {
        startCamera()
        file("Normal/20240501_120000.MP4", 1)
        file("Photo/20240501_120100.JPG", 0)
        val app = RuntimeEnvironment.getApplication() as App
        // StorageScreen is composed directly in a plain activity, so the format is not stopped by
        // MainActivity's licence check.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Behind the licence check: the screen composed unlocked, as MainActivity composes it for a licensed user.
        activity.setContent { RuntimeHost { c -> DashcamScreens2.StorageScreen(ContentSlot(app.licenseManager, app.camera), false,
            object : ClickAction { override fun invoke(): Any? = null }, c as UiComposer, 0) } }
        val screen = Screen(activity)
        waitFor(screen, "Format card")
        assertTrue(screen.texts().toString(), after(screen.texts(), "Loop recordings") == "1")
        screen.tap("Format card")
        // "Format" is the confirm button of the dialog opened by "Format card".
        screen.tap("Format")
        // The message, then the card read again.
        val end = System.currentTimeMillis() + 10_000
        // Polls until the card has been read again with no loop recordings, or 10 s pass.
        while (System.currentTimeMillis() < end && after(screen.texts(), "Loop recordings") != "0") Thread.sleep(100)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Card formatted" in texts && after(texts, "Loop recordings") == "0" && after(texts, "Photos") == "0")
        // Only files are checked; empty folders left on the card do not fail the test.
        assertTrue(folder.walk().none { it.isFile })
    }

    /**
     * Walks the view tree. At a Compose root it reads the Text of every semantics node with
     * merging off, so each text node gives its own strings. Other views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
