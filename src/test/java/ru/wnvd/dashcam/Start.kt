package ru.wnvd.dashcam

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * The program's start inside its host: launches MainActivity under Robolectric and replays the steps
 * file named by -Dsteps (one a line: `tap TEXT`, `type LABEL | TEXT`, `wait MS`, `back` (to the dialog on top, if any),
 * `screenshot NAME`). After each step it prints the texts on the screen and writes target/screens/N.png.
 * The stand-ins of the dashcam and of the account server (stubs/servers) run on 127.0.0.1 meanwhile.
 * Run it with bin/start STEPS.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        val camera = stubs.CameraDashcamServer.start(File("target/dashcam"))
        val account = stubs.AccountServer().also { it.start(0); System.setProperty("dashcam.api.url", it.baseUrl) }
        try {
            replay()
        } finally {
            camera.stop()
            account.stop()
        }
    }

    private fun replay() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(controller.get())
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        show(screen, 0, "start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> screen.tap(arg)
                "type" -> arg.split('|', limit = 2).let { screen.type(it[0].trim(), it.getOrElse(1) { "" }.trim()) }
                "wait" -> { Thread.sleep(arg.toLong()); ShadowSystemClock.advanceBy(Duration.ofMillis(arg.toLong())) }
                "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: controller.get().onBackPressedDispatcher.onBackPressed()
                "screenshot" -> println("screenshot: " + screen.screenshot(arg).absolutePath)
                else -> error("unknown step: $step")
            }
            show(screen, i + 1, step)
        }
    }

    private fun show(screen: Screen, n: Int, step: String) {
        println("== $n: $step")
        screen.texts().forEach { println("  $it") }
        screen.screenshot("$n")
    }
}
