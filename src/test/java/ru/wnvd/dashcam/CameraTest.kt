package ru.wnvd.dashcam

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.CameraDashcamServer
import unnamed.token
import java.io.File

/** The dashcam link through the app's own client against the dashcam stand-in. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val folder = File("target/test-dashcam").apply { deleteRecursively() }
    private val camera = CameraDashcamServer.start(folder)

    @After
    fun stop() = camera.stop()

    @Test
    fun connectsAndReadsTheCard() = runBlocking {
        File(folder, "Normal/20240501_120000.MP4").writeBytes(ByteArray(1 shl 20))
        val client = (RuntimeEnvironment.getApplication() as App).camera
        assertTrue(client.connect())
        val card = client.session!!.fetchStorageInfo(1)
        assertTrue(card.present)
        assertEquals(camera.cardMb, card.totalSpace)
        assertTrue(card.freeSpace < card.totalSpace)
    }

    @Test
    fun aLinkLostAtTheFirstParameterRequestConnectsAgain() = runBlocking {
        camera.dropOn = 39320 // connect's own request for the stream address
        val link = (RuntimeEnvironment.getApplication() as App).camera
        assertTrue(withTimeout(10_000) { link.connect() })
        assertEquals(0, link.session!!.sendCommand(0x1002, null).optInt("rval"))
    }

    @Test
    fun aSessionTheCameraRefusesIsReconnectedByTheWatchdog() = runBlocking {
        val link = (RuntimeEnvironment.getApplication() as App).camera
        assertTrue(link.connect())
        val refused = link.session!!
        refused.token = -1 // a token the camera never gave: it refuses the session
        assertEquals(-4, refused.sendCommand(0x1002, null).optInt("rval"))
        // The watchdog pings after 4 s: the refusal is no pong, and it connects a new session.
        val end = System.currentTimeMillis() + 15_000
        while (link.session.let { it == null || it === refused } && System.currentTimeMillis() < end) Thread.sleep(100)
        assertNotSame(refused, link.session)
        assertEquals(0, link.session!!.sendCommand(0x1002, null).optInt("rval"))
    }
}
