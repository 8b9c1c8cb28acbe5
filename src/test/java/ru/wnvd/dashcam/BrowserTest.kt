/*
 * Robolectric tests of the recordings browser and player against a local CameraDashcamServer that
 * serves files from a test folder. They cover paging by scrolling, pull to refresh, paging that
 * stops when a page adds nothing, playing a long recording, an empty tab, a failed playback and
 * its retry, the export sheet's paywall, and the connection banner. Each test writes recordings
 * into the server's folder and then opens either MainActivity, after marking the disclaimer
 * accepted, or a bare ComponentActivity. It finds the grid through semantics nodes gathered from
 * every Compose root in the window. Every started activity is recorded so that stop can destroy it
 * before the server stops.
 */
package ru.wnvd.dashcam

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.CameraDashcamServer
import unnamed.ApiHolder
import unnamed.CameraUi
import unnamed.ExportQueue
import unnamed.Ks0
import unnamed.Os0
import unnamed.RecordingScreen
import unnamed.RuntimeHost
import unnamed.SourceFile
import unnamed.Vt
import unnamed.dataStore
import unnamed.fetchCategory
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The recordings browser and player against the dashcam stand-in: paging, pull to refresh, an empty tab, a missing recording, the paywall. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * The folder is deleted when the instance is built. JUnit builds a new instance for each test,
     * so each test starts with an empty folder before the server starts on it.
     */
    private val folder = File("target/test-browse").apply { deleteRecursively() }
    /**
     * A var because the banner test stops this server and starts a new one on the same folder.
     */
    private var camera = CameraDashcamServer.start(folder)
    private val app = RuntimeEnvironment.getApplication() as App

    private val activities = ArrayList<ActivityController<out ComponentActivity>>()

    /**
     * The screens go and the main looper runs what they left, so no dispatch of Compose's (static) UI dispatcher
     * stays pending when Robolectric clears the looper: the next test's screen would never recompose.
     */
    @After fun stop() {
        activities.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        camera.stop()
    }

    /**
     * setup brings the activity up to resumed. The controller is kept so stop can pause, stop and
     * destroy it.
     */
    private fun <T : ComponentActivity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().also { activities += it }.get()

    /** [n] loop recordings three minutes apart from 1 May 2024 12:00; their names, newest first. */
    private fun recordings(n: Int): List<String> = List(n) { i ->
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2024-05-01 12:00")!!.time + i * 180_000L
        // Index i adds i × 180000 ms, so i = 1 gives a name whose time part is three minutes
        // later. reversed then puts the newest name at index 0.
        val name = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(time) + ".MP4"
        // Each file is 100 zero bytes, with its modification time equal to the time in its name.
        File(folder, "Normal/$name").apply { writeBytes(ByteArray(100)) }.setLastModified(time)
        name
    }.reversed()

    private lateinit var activity: Activity

    private fun openRecordings(): Screen {
        // Stores the disclaimer-accepted flag before the activity starts, so the screen with the
        // Recordings entry can show.
        runBlocking { app.dataStore.edit { it[app.repository.disclaimerOkKey] = true } }
        activity = start(MainActivity::class.java)
        val screen = Screen(activity)
        screen.waitFor("Recordings")
        screen.tap("Recordings")
        return screen
    }

    /**
     * Walks the view tree depth first and collects the unmerged semantics nodes of every Compose
     * root, because the grid may live in any of them.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Index in the recordings grid of the loaded recording [name], -1 when it isn't loaded. */
    private fun indexOf(screen: Screen, name: String): Int {
        // Idles first so the grid's key lookup sees the latest page. Keys are the path
        // /Normal/<name>, and a key that is not loaded gives -1.
        screen.idle()
        return grid().config[SemanticsProperties.IndexForKey]("/Normal/$name")
    }

    /**
     * The grid is the first node offering ScrollToIndex. first throws if no such node is on
     * screen.
     */
    private fun grid() = nodes(activity.window.decorView).first { SemanticsActions.ScrollToIndex in it.config }

    /**
     * Polls every 50 ms for up to 10 s of wall-clock time. It returns false on timeout instead of
     * throwing, so the caller's assertTrue reports the failure.
     */
    private fun until(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) if (System.currentTimeMillis() > end) return false else Thread.sleep(50)
        return true
    }

    private fun scrollTo(screen: Screen, name: String) {
        // Scrolls with the grid's own action to the loaded index of name. This only works once
        // indexOf finds the name.
        grid().config[SemanticsActions.ScrollToIndex].action!!(indexOf(screen, name))
        screen.idle()
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // With 60 recordings the first page holds the newest 50: index 49 is loaded and index 50
        // is not. Scrolling to names[49] must bring the next page, which ends with names[59].
        val names = recordings(60)
        val screen = openRecordings()
        assertTrue(names[0] in screen.waitFor(names[0]))
        assertTrue(indexOf(screen, names[49]) > 0)
        assertEquals(-1, indexOf(screen, names[50]))
        scrollTo(screen, names[49])
        assertTrue(until { indexOf(screen, names[59]) >= 0 })
        scrollTo(screen, names[59])
        assertTrue(names[59] in screen.texts())
    }

    @Test
    fun pullingDownReloadsTheTab() {
        val names = recordings(3)
        val screen = openRecordings()
        screen.waitFor(names[0])
        // A new file appears on the server after the first load, so only a reload can show it.
        File(folder, "Normal/20240502_080000.MP4").writeBytes(ByteArray(100))
        val root = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        // Sends 22 events: a down at y 200, twenty moves 20 px apart, and an up at y 620 (200 + 21
        // × 20). The UI idles after each event so the pull follows every step.
        for (i in 0..21) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 21 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, root.width / 2f, 200f + i * 20, 0))
            screen.idle()
        }
        assertTrue(until { indexOf(screen, "20240502_080000.MP4") >= 0 })
    }

    @Test
    fun pagingStopsWhenAPageBringsNothingNew() {
        val names = recordings(3)
        // A direct fetch of the first category returns the items and, as second, a cursor naming
        // names[2], the oldest, because names is newest first.
        val first = runBlocking { app.camera.fetchCategory(0) }
        assertEquals("/Normal/${names[2]}", first.second)
        val items = Os0.h(first.first)
        val cursor = Os0.h(first.second)
        val loadingMore = Os0.h(false)
        val loading = Os0.h(false)
        // With the cursor set, one request fetches again, finds nothing new and clears the cursor,
        // and the item count stays at three.
        runBlocking { CameraUi.requestIfReady(this, app.camera, cursor, loadingMore, loading, items, Ks0.b(0)) }
        assertNull(cursor.getValue())
        assertEquals(3, (items.getValue() as List<*>).size)
        // Another request would raise loadingMore before launching its task (which this cancelled scope drops).
        CameraUi.requestIfReady(CoroutineScope(Job().apply { cancel() }), app.camera, cursor, loadingMore, loading, items, Ks0.b(0))
        // Still false: with the cursor null, the second request never raises the flag.
        assertEquals(false, loadingMore.getValue())
    }

    @Test
    fun aTileAsksForTheThumbnailSoALongRecordingPlaysWhileTheListIsOpen() {
        // 1.5 GB: ten seconds of fragments, then free space (a sparse file)
        val long = camera.record("Normal/20240601_083000.MP4", 10)
        // Appends a box header whose 4-byte size runs from the current end to exactly 1.5e9 bytes,
        // with the type "free". setLength then extends the file to that size without writing the
        // gap.
        RandomAccessFile(long, "rw").use { it.seek(it.length()); it.writeInt(1_500_000_000 - it.length().toInt()); it.writeBytes("free"); it.setLength(1_500_000_000) }
        val screen = openRecordings()
        screen.waitFor(long.name)
        screen.tap(long.name)
        // 0:10 is the recording's ten-second length. The tap must play the recording, not show the
        // playback error.
        val texts = screen.waitFor("0:10")
        assertTrue(texts.toString(), "0:10" in texts && "Could not play the recording" !in texts)
    }

    @Test
    fun anEmptyTabSaysSo() {
        // The one recording is in Normal, so the Events tab is empty. It must show the empty
        // message without the Retry that an error would bring.
        recordings(1)
        val screen = openRecordings()
        screen.waitFor("Events")
        screen.tap("Events")
        val texts = screen.waitFor("No recordings")
        assertTrue(texts.toString(), "No recordings" in texts && "Retry" !in texts)
    }

    @Test
    fun aMissingRecordingShowsTheErrorAndPlaysOnRetry() {
        val player = start(ComponentActivity::class.java)
        val recording = SourceFile("/Normal/20240501_120000.MP4", "", "") // the one recordings(1) puts in place
        val none = object : Vt { override fun invoke(): Any? = Unit }
        // Both callbacks do nothing and return Unit, and the false argument leaves the recording
        // unlocked.
        player.setContent { RuntimeHost { c -> RecordingScreen.showRecordingPlayer(ApiHolder(app.camera), recording, false, none, none, c, 0) } }
        val screen = Screen(player)
        assertTrue("Retry" in screen.waitFor("Could not play the recording"))
        // The file now exists, so Retry must play it, with neither the error nor the loading text
        // left on screen.
        recordings(1)
        screen.tap("Retry")
        val texts = screen.texts()
        assertTrue(texts.toString(), "Could not play the recording" !in texts && "Loading video from the dashcam…" !in texts)
    }

    @Test
    fun theExportSheetOpensThePaywall() {
        val names = recordings(1)
        val screen = openRecordings()
        screen.waitFor(names[0])
        // Opening a recording and choosing Moment must show the paywall's Later instead of Save
        // clip, and must leave the export queue idle.
        screen.tap(names[0])
        screen.tap("Moment")
        val texts = screen.texts()
        assertTrue(texts.toString(), "Later" in texts && "Save clip" !in texts)
        assertFalse(ExportQueue.state.value.isBusy())
    }

    @Test
    fun theConnectionBannerShowsWhileTheCameraIsOffAndRetryReconnects() {
        val names = recordings(1)
        val screen = openRecordings()
        // Stopping the server must bring the banner with Retry. After a new server starts on the
        // same folder and Retry is tapped, both the banner and any Connecting text must clear
        // within 10 s.
        assertFalse("No connection to the dashcam" in screen.waitFor(names[0]))
        camera.stop()
        assertTrue("Retry" in screen.waitFor("No connection to the dashcam"))
        camera = CameraDashcamServer.start(folder)
        screen.tap("Retry")
        assertTrue(until { screen.texts().none { it.startsWith("No connection") || it.startsWith("Connecting") } })
    }
}
