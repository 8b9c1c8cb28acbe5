/*
 * Drives the live tab against a stub camera in target/test-live, mostly through MainActivity and
 * the Screen helper, and tests the socket client against a hand-written peer. Tests that need a
 * camera start it through startCamera() and start the activity through start(). After each test,
 * stop() then unpauses frames, tears the activity down and stops the camera, in that order. One
 * test composes the live screen in a bare ComponentActivity to reach the unlocked controls.
 * Another sets dashcam.address to host and checks how DroneSocketClient reads frames from a peer
 * on port 7878.
 */
package ru.wnvd.dashcam

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.videolan.libvlc.util.VLCVideoLayout
import stubs.CameraDashcamServer
import unnamed.ApiHolder
import unnamed.ClickAction
import unnamed.DroneSocketClient
import unnamed.NetworkBinder
import unnamed.RtspScreens
import unnamed.RuntimeHost
import unnamed.UiComposer
import unnamed.connect
import unnamed.dataStore
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/** The live tab: connecting (and failing to), the live view with its controls, the paywall, the frame reader. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private val folder = File("target/test-live").apply { deleteRecursively() }
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Null until a test starts a camera, so stop() only stops one that ran.
     */
    private var camera: CameraDashcamServer? = null
    /**
     * Kept so stop() can pause, stop and destroy whichever activity the test started.
     */
    private var started: ActivityController<out Activity>? = null
    private val activity: Activity get() = started!!.get()
    /**
     * The address the socket test binds to: DASHCAM_HOST if set, otherwise the loopback address.
     */
    private val host = System.getenv("DASHCAM_HOST") ?: "127.0.0.1"

    /** Ends with no frame pending (the REC label's), so that Compose's main dispatcher is not left waiting for one. */
    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        started?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        camera?.stop()
    }

    private fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().also { started = it }.get()

    private fun startCamera() = CameraDashcamServer.start(folder).also { camera = it }

    private fun openLive(): Screen {
        // Marks the agreement accepted so MainActivity opens on the tabs, then waits for the live
        // tab's Connect.
        runBlocking { app.dataStore.edit { it[app.repository.disclaimerOkKey] = true } }
        return Screen(start(MainActivity::class.java)).also { it.waitFor("Connect") }
    }

    /**
     * Photos appears with the live view's controls, so the wait ends once the connection has been
     * made.
     */
    private fun Screen.connect() = apply { tap("Connect"); waitFor("Photos") }

    /**
     * Polls every 50 ms and fails with the what message once 10 s have passed.
     */
    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue(what, System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first, each view listed before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** From the start: the camera unreachable, then running; its live view; the locked photo and recording controls. */
    @Test
    fun connectsAfterAFailedTryAndTheLockedControlsOpenThePaywall() {
        System.setProperty("dashcam.address", "127.0.0.2")
        val screen = openLive()
        // No camera is running yet, so this first attempt must fail with the Wi-Fi message and
        // show no live controls.
        screen.tap("Connect")
        val failed = screen.waitFor("Could not connect. Check the Wi-Fi.")
        assertTrue(failed.toString(), "Could not connect. Check the Wi-Fi." in failed && "Photos" !in failed)
        val cam = startCamera().apply { recording = false }
        val live = screen.connect().texts()
        assertTrue(live.toString(), listOf("Photos", "Recording", "Free version", "Photo and recording — with Pro").all { it in live } && "Connect" !in live)
        assertTrue("no player", views(activity.window.decorView).any { it is VLCVideoLayout })
        // Each locked control must open the paywall, and Later must close it before the next
        // control is tried.
        for (control in listOf("Photos", "Recording", "Plates")) {
            screen.tap(control)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue("no paywall after $control", dialog != null && dialog.isShowing)
            tapLater(dialog.window!!.decorView)
            assertFalse(dialog.isShowing)
        }
        // Nothing reached the camera: no recording started and no photo file was written.
        assertFalse(cam.recording)
        assertEquals(0, File(folder, "Photo").list()!!.size)
    }

    /** Behind the licence check: the live view composed unlocked. */
    @Test
    fun photoAndRecordingReachTheCamera() {
        val cam = startCamera().apply { recording = false }
        val activity = start(ComponentActivity::class.java)
        // Any call to the locked handler fails the test, so these taps must take the unlocked
        // path.
        val onLocked = object : ClickAction { override fun invoke(): Any? = error("locked") }
        activity.setContent { RuntimeHost { c -> RtspScreens.liveVideoScreen(ApiHolder(app.camera), false, onLocked, c as UiComposer, 0) } }
        val screen = Screen(activity).also { it.waitFor("Connect") }.connect()
        assertTrue(screen.texts().toString(), "Photo and recording — with Pro" !in screen.texts())
        screen.tap("Photos")
        waitUntil("no photo taken") { File(folder, "Photo").list()!!.isNotEmpty() }
        val taken = screen.waitFor("Photo taken — find it in Recordings → Photos")
        assertTrue(taken.toString(), "Photo taken — find it in Recordings → Photos" in taken)
        // The REC label blinks for ever: from here frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        screen.tap("Recording")
        waitUntil("recording not started") { cam.recording }
        var texts = screen.texts()
        // With frames paused, each round advances the main looper by 50 ms, for up to 50 rounds,
        // until the REC label appears.
        repeat(50) { if ("● REC" !in texts) { Thread.sleep(20); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); texts = screen.texts() } }
        assertTrue(texts.toString(), "● REC" in texts && "Stop" in texts)
    }

    /** The frame reader skips bytes before "FAAB", and a length out of range drops the link. */
    @Test
    fun frameReaderResyncsAndRejectsABadLength() {
        System.setProperty("dashcam.address", host)
        // A backlog of 1 is enough, since the peer serves a single client connection.
        ServerSocket(7878, 1, InetAddress.getByName(host)).use { server ->
            val peer = Thread {
                server.accept().use { s ->
                    val input = java.io.DataInputStream(s.getInputStream())
                    val out = s.getOutputStream()
                    // Step one: garbage (with a false start) before the frame, which echoes the request.
                    val request = CameraDashcamServer.readFrame(input)
                    // Sends junk holding a partial marker that the reader must skip, then echoes
                    // the request back in a frame.
                    out.write("xyFAAFA".toByteArray())
                    CameraDashcamServer.writeFrame(out, 1, request)
                    // The next command: a frame claiming 5 MB.
                    CameraDashcamServer.readFrame(input)
                    // A 12-byte header with no body: FAAB, then 2, then a 5 MiB length that the
                    // client must refuse.
                    out.write(java.nio.ByteBuffer.allocate(12).put("FAAB".toByteArray()).putInt(2).putInt(5 shl 20).array())
                    out.flush()
                    // Blocks until the client closes the link, then ends without an error.
                    runCatching { input.read() }
                }
            }.apply { isDaemon = true; start() }
            val client = DroneSocketClient(NetworkBinder(app).callback)
            // Connecting sends the first frame the peer reads, and it succeeds only if the reader
            // resyncs past the junk.
            runBlocking { client.connect() }
            assertTrue(client.isConnected())
            // The oversized length must surface as an IOException and leave the client
            // disconnected.
            val error = runCatching { runBlocking { client.sendCommand(0x1002, null) } }.exceptionOrNull()
            assertTrue(error.toString(), error is IOException)
            assertFalse(client.isConnected())
            peer.join(5000)
        }
    }

    /** The paywall's "Later". */
    private fun tapLater(view: View) {
        // Searches for the Later text in every Compose root under the dialog's window.
        var node = views(view).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Later" } }
        // The text node itself may not be clickable, so this climbs to the nearest ancestor that
        // has a click action.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Three passes let the click's effects, such as the dialog closing, run before isShowing
        // is checked.
        repeat(3) { ShadowLooper.idleMainLooper() }
    }
}
