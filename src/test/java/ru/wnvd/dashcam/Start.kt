package ru.wnvd.dashcam

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import stubs.CameraDashcamServer
import unnamed.ApiHolder
import unnamed.CameraUi
import unnamed.ClickAction
import unnamed.ContentSlot
import unnamed.DashcamScreens2
import unnamed.DashcamSettings
import unnamed.Nf
import unnamed.RtspScreens
import unnamed.RuntimeHost
import unnamed.UiComposer
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The program's start inside its host: launches MainActivity under Robolectric and replays the steps file named by
 * -Dsteps, one a line (README, Start: tap, type, wait, scroll, back, screenshot, confirm, allow, location,
 * camera off/on, recording, unlocked). `unlocked TAB` composes TAB unlocked as the tests do for a licensed user: test-side only, the
 * app's licence check stays. After each step it prints the texts on the screen, the notifications and the activities
 * the app started, and writes target/screens/N.png.
 * As the system does on a phone, it starts the services the app asks for, keeps the gallery (stubs.GalleryProvider,
 * files under target/gallery/) and reads a shared file through its content uri into target/shared/.
 * The stand-ins of the dashcam and of the account server (stubs/servers) run on this machine meanwhile.
 * Run it with bin/start STEPS (which draws the screenshots with Robolectric's native graphics where its runtime
 * serves the machine: Linux x86_64 and Mac).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Start.Recreate::class])
class Start {
    private val app = RuntimeEnvironment.getApplication() as App
    private val folder = File("target/dashcam")
    private var camera: CameraDashcamServer? = CameraDashcamServer.start(folder)
    private val httpPort = camera!!.httpPort
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var screen: Screen
    private val services = HashMap<Class<*>, ServiceController<out Service>>()
    private var startId = 0

    @Test
    fun run() {
        // Frames come as the clock passes each vsync, as on a phone. Robolectric's own frames move the clock on and the next
        // frame is due at once, so a running animation (a save's progress) would keep a step from returning.
        ShadowChoreographer.setPaused(true)
        val account = stubs.AccountServer().also { it.start(0); System.setProperty("dashcam.api.url", it.baseUrl) }
        File("target/gallery").deleteRecursively()
        Robolectric.setupContentProvider(stubs.GalleryProvider::class.java, MediaStore.AUTHORITY)
        try {
            replay(account)
        } finally {
            camera?.stop()
            account.stop()
        }
    }

    private fun open(next: ActivityController<out Activity>) {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = next
        screen = Screen(next.get())
    }

    private fun replay(account: stubs.AccountServer) {
        open(Robolectric.buildActivity(MainActivity::class.java).setup())
        shown()
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        show(0, "start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> screen.tap(arg)
                "type" -> arg.split('|', limit = 2).let { screen.type(it[0].trim(), it.getOrElse(1) { "" }.trim()) }
                "wait" -> run(arg.toLong())
                "confirm" -> println("  " + URL(account.outbox.last { it.to == arg.lowercase() && it.kind == "confirm" }.link).readText())
                "scroll" -> screen.scroll()
                "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: (controller.get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                "screenshot" -> println("screenshot: " + (screen.screenshot(arg)?.absolutePath ?: "none, Robolectric's legacy graphics here"))
                "camera" -> camera = if (arg == "off") null.also { camera?.stop() } else camera ?: CameraDashcamServer.start(folder, httpPort)
                "recording" -> arg.split(' ').let { (path, seconds) -> (camera ?: error("the camera is off")).record(path, seconds.toInt()) }
                "unlocked" -> unlocked(arg)
                "allow" -> screen.allow()
                "location" -> arg.split(' ').let { (lat, lon) -> location(lat.toDouble(), lon.toDouble()) }
                else -> error("unknown step: $step")
            }
            if (controller.get() !== screen.activity) screen = Screen(controller.get()).also { shown() }
            show(i + 1, step)
        }
    }

    /**
     * An activity recreated (a language chosen) as on a phone, with frames running while it comes back: Robolectric's
     * recreate asks for the new window's view root at once, which the first frame makes. Frames are paced again after it.
     */
    @Implements(Activity::class)
    class Recreate : ShadowActivity() {
        @Implementation
        override fun recreate() {
            ShadowChoreographer.setPaused(false)
            ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay()) // the frame asked for while paced comes
            super.recreate()
            Handler(Looper.getMainLooper()).post { ShadowChoreographer.setPaused(true) }
        }
    }

    /** Behind the licence check (test-side, as the tests do it): [tab] composed unlocked, as MainActivity composes it for a licensed user. */
    private fun unlocked(tab: String) {
        val next = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val slot = ContentSlot(app.licenseManager, app.camera)
        val none = object : ClickAction { override fun invoke(): Any? = Unit }
        next.get().setContent {
            MaterialTheme(colorScheme = darkColorScheme()) { Surface { Column { Banners(app); when (tab) {
                "Live" -> RuntimeHost { c -> RtspScreens.liveVideoScreen(ApiHolder(app.camera), false, none, c as UiComposer, 0) }
                "Recordings" -> RuntimeHost { c -> CameraUi.ContentList(slot, false, none, none, c as Nf, 0) }
                "Settings" -> RuntimeHost { c -> DashcamSettings.SettingsScreen(slot, true, none, c as Nf, 0) }
                "Storage" -> RuntimeHost { c -> DashcamScreens2.StorageScreen(slot, false, none, c as UiComposer, 0) }
                else -> error("no tab: $tab")
            } } } }
        }
        open(next)
    }

    /** The phone's GPS gets a fix: its provider's last known location, as on a phone. */
    private fun location(latitude: Double, longitude: Double) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis()
        })

    /** Waits for a started activity's first screen: the agreement or the tabs come when the app has read its settings. */
    private fun shown() {
        val end = System.currentTimeMillis() + 15000
        while (screen.texts().isEmpty() && System.currentTimeMillis() < end) run(50)
    }

    /** Lets the app run for [ms]: the main looper and its clock keep up with real time while the background works. */
    private fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        var last = System.currentTimeMillis()
        while (true) {
            val now = System.currentTimeMillis()
            ShadowLooper.idleMainLooper(now - last, TimeUnit.MILLISECONDS)
            last = now
            startServices()
            if (now >= end) break
            Thread.sleep(16)
        }
    }

    /** As the system does: each service the app starts is created once and handed the intent; one that stopped itself is destroyed. */
    private fun startServices() {
        services.values.removeIf { c -> shadowOf(c.get()).isStoppedBySelf.also { if (it) c.destroy() } }
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            println("  service started: ${type.name}")
            services.getOrPut(type) { Robolectric.buildService(type, intent).create() }.withIntent(intent).startCommand(0, ++startId)
        }
    }

    private fun show(n: Int, step: String) {
        startServices()
        println("== $n: $step")
        screen.texts().forEach { println("  $it") }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            println("  notification: ${it.extras.getString(Notification.EXTRA_TITLE)} · ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        while (true) {
            val started = shadowOf(app).nextStartedActivity ?: break
            val send = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            val asked = started.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.joinToString()
            println("  started: " + listOfNotNull(started.action, send.takeIf { it !== started }?.action, uri ?: send.data, asked).joinToString(" "))
            if (uri != null) File("target/shared/" + uri.lastPathSegment).apply { parentFile!!.mkdirs() }.outputStream()
                .use { out -> app.contentResolver.openInputStream(uri)!!.use { it.copyTo(out) } }
        }
        screen.screenshot("$n")
    }
}
