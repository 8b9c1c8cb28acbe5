/*
 * Drives the dashcam settings screen under Robolectric against a CameraDashcamServer and checks
 * both what the screen shows and what the server stores. Each test instance starts its server on a
 * freshly emptied folder, and @After stops it. open() composes SettingsScreen in a bare
 * ComponentActivity with the licence check passed. waitFor then runs the main looper 20 ms at a
 * time and polls the screen texts. The last test instead goes through the real MainActivity, so
 * the licence check is in force.
 */
package ru.wnvd.dashcam

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.CameraDashcamServer
import unnamed.ClickAction
import unnamed.ContentSlot
import unnamed.DashcamSettings
import unnamed.Nf
import unnamed.RuntimeHost
import unnamed.dataStore
import java.io.File
import java.util.concurrent.TimeUnit

/** The dashcam settings tab against the dashcam stand-in; changes begin behind the licence check (the screen composed unlocked). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class SettingsTest {
    /**
     * Each JUnit test gets a new instance, so every test has its own server with the folder
     * cleared before start.
     */
    private val camera = CameraDashcamServer.start(File("target/test-settings").apply { deleteRecursively() })
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Stopping the server here lets the next test's server start on its port.
     */
    @After
    fun stop() = camera.stop()

    /** The settings screen as MainActivity composes it, with the licence check passed. */
    private fun open(): Screen {
        val slot = ContentSlot(app.licenseManager, app.camera)
        // Throws instead of doing nothing, so a change that hits the lock fails the test instead
        // of passing unnoticed.
        val onLocked = object : ClickAction { override fun invoke(): Any? = error("locked") }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        controller.get().setContent { RuntimeHost { c -> DashcamSettings.SettingsScreen(slot, true, onLocked, c as Nf, 0) } }
        // Returns only once the first label is composed, so taps in the tests find the rows.
        return Screen(controller.start().resume().visible().get()).also { it.waitFor { "Video resolution" in it } }
    }

    /** The texts once [done] holds; the clock goes on a frame at a time. */
    private fun Screen.waitFor(done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            val now = texts()
            // On timeout it returns the texts instead of throwing, so the assertion that follows
            // prints what was on screen.
            if (done(now) || System.currentTimeMillis() > end) return now
            Thread.sleep(20)
        }
    }

    /**
     * The text directly after a label, e.g. ["Video resolution", "Current: 720P"] gives "Current:
     * 720P". A missing label gives index -1 + 1 = 0, so the first text is returned rather than
     * null.
     */
    private fun after(texts: List<String>, label: String) = texts.getOrNull(texts.indexOf(label) + 1)

    @Test
    fun loadingShowsTheCameraValuesUnderTheirLabels() {
        // These values are set before open() so the first load reads them: 1 shows as 720P, 3 as
        // High and 60 as "60 s". Clip length and the on-video items are not set, so they come from
        // the server's own defaults.
        camera.settings.putAll(mapOf("videoResolution" to 1, "gSensorSensitivity" to 3, "poweroffDelay" to 60))
        val texts = open().texts()
        val shown = texts.toString()
        assertTrue(shown, texts.containsAll(listOf("Video", "Recording", "Sensors & parking", "Power", "Driver assistance")))
        assertEquals(shown, "Current: 720P", after(texts, "Video resolution"))
        assertEquals(shown, "Current: High", after(texts, "G-sensor (impact)"))
        assertEquals(shown, "Current: 60 s", after(texts, "Shutdown delay"))
        assertEquals(shown, "Current: 3 min", after(texts, "Clip length"))
        assertTrue(shown, "On video: Speed, Turn signals & hazards" in texts)
    }

    @Test
    fun anOptionReachesTheCamera() {
        val screen = open()
        screen.tap("Video resolution")
        screen.tap("720P")
        val texts = screen.waitFor { "Saved" in it }
        // Choosing 720P stores 1, the same value that is shown as 720P in the loading test.
        assertEquals(1, camera.settings["videoResolution"])
        assertEquals(texts.toString(), "Current: 720P", after(texts, "Video resolution"))
    }

    @Test
    fun timeSyncTriesTheFormatsUntilTheCameraTakesOne() {
        val screen = open()
        screen.tap("Sync time")
        val texts = screen.waitFor { it.any { t -> t.startsWith("Time synced") } }
        // The server keeps the time string it accepted, and the screen must show that same string
        // after "Time synced: ".
        val set = camera.timeSetting as String?
        assertTrue("$set $texts", set != null && "Time synced: $set" in texts)
    }

    @Test
    fun aRejectedTimeLapseShowsItsRval() {
        // With no card space the server rejects a time-lapse start with rval -2.
        camera.cardMb = 0
        val screen = open()
        screen.tap("Start")
        val texts = screen.waitFor { it.any { t -> t.startsWith("The dashcam rejected") } }
        assertTrue(texts.toString(), "The dashcam rejected the command (rval -2)" in texts)
        // After the rejection, the time-lapse command stays 0.
        assertEquals(0, camera.timeLapse.getInt("cmd"))
    }

    @Test
    fun theBandChangeReachesTheCameraIsCheckedAndLaterChangesStillDo() {
        val screen = open()
        screen.tap("5 GHz")
        // The band choice asks for confirmation first; nothing reaches the camera until Switch is
        // tapped.
        screen.waitFor { "Switch" in it }
        screen.tap("Switch")
        val texts = screen.waitFor { "Dashcam Wi-Fi changed: 5 GHz" in it }
        // Frequency 1 is how the server stores the 5 GHz band.
        assertEquals(1, camera.wifi.getInt("frequency"))
        assertTrue(texts.toString(), "Dashcam Wi-Fi changed: 5 GHz" in texts)
        // The check's step one gave the session a new token: the link sends that one.
        screen.tap("Video resolution")
        screen.tap("720P")
        // Waits for either outcome, so a failed change shows up as a wrong value and not as a 30 s
        // timeout.
        val after = screen.waitFor { "Saved" in it || "Could not change" in it }
        assertEquals(after.toString(), 1, camera.settings["videoResolution"])
        // The message's timer ends within the test: one left running past it stalls Compose's main dispatcher for the next.
        screen.waitFor { "Saved" !in it }
    }

    @Test
    fun aLockedChangeOpensThePaywall() {
        // The disclaimer is marked accepted before the activity starts, so MainActivity opens on
        // its tabs.
        runBlocking { app.dataStore.edit { it[app.repository.disclaimerOkKey] = true } }
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.waitFor { "Settings" in it }
        screen.tap("Settings")
        screen.waitFor { "Video resolution" in it }
        screen.tap("Video resolution")
        screen.tap("720P")
        val texts = screen.waitFor { "Later" in it }
        assertTrue(texts.toString(), "Later" in texts)
        // 0 is the server's unchanged value, which shows that the locked change never reached the
        // camera.
        assertEquals(0, camera.settings["videoResolution"])
    }
}
