package ru.wnvd.dashcam

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.CameraDashcamServer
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
}
