package ru.wnvd.dashcam

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import stubs.CameraDashcamServer
import unnamed.Plate
import unnamed.PlateDetector
import unnamed.PlateStore
import unnamed.dataStore
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage

/** A white frame with [text] in black ([size] pt), drawn by the JDK so that it has pixels in every graphics mode. */
fun frame(text: String, size: Int = 80): Bitmap {
    val image = BufferedImage(640, 160, BufferedImage.TYPE_INT_ARGB)
    image.createGraphics().apply {
        color = java.awt.Color.WHITE
        fillRect(0, 0, 640, 160)
        color = java.awt.Color.BLACK
        setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        font = Font(Font.SANS_SERIF, Font.PLAIN, size)
        drawString(text, 30, 110)
        dispose()
    }
    return Bitmap.createBitmap(image.getRGB(0, 0, 640, 160, null, 0, 640), 640, 160, Bitmap.Config.ARGB_8888)
}

/** Plates read from drawn frames by the app's recognition path, voted across frames, and kept in the store. */
@RunWith(RobolectricTestRunner::class)
class PlatesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aDrawnPlateIsRead() {
        val hits = PlateDetector.detect(frame("A123BC 77"))
        assertEquals(listOf("А123ВС77"), hits.map { it.track.id })
        assertEquals("А123ВС 77", hits[0].track.label)
    }

    @Test
    fun theCamerasDateLineIsNoPlate() {
        // Only digits: no letter position holds a letter, so no lookalike makes it a plate.
        assertEquals(listOf<String>(), PlateDetector.detect(frame("2024-06-01 08:31:05", 50)).map { it.track.id })
    }

    @Test
    fun lookalikeReadingsAcrossFramesVoteForOnePlate() = runBlocking {
        val uri = Uri.parse("file:///clip.mp4")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "1200")
        // An O for the zero, then a one-character misread of the region: all one plate.
        listOf("K0O7MP 150", "KOO7MP 150", "K007MP 158").forEachIndexed { i, text ->
            ShadowMediaMetadataRetriever.addFrame(app, uri, i * 600_000L, frame(text))
        }
        val found = PlateDetector.scanVideoFrames(app, uri, 600L)
        assertEquals(listOf("К007МР150" to 3), found.map { it.plate.text to it.score })
    }

    @Test
    fun thePlatesScreenFindsAPlateTypedInLatinLettersAndClearsTheBase() {
        val app = app as App
        runBlocking {
            PlateStore.clearPlates(app)
            PlateStore.savePlates(app, listOf(Plate("А123ВС77", "А123ВС 77", "a.mp4", null, 2L, 0L, 1, null),
                Plate("К007МР150", "К007МР 150", "b.mp4", null, 1L, 0L, 1, null)))
            app.dataStore.edit { it[app.repository.disclaimerOkKey] = true }
        }
        // The recordings list that holds the button loads from the dashcam (an empty one here).
        val camera = CameraDashcamServer.start(java.io.File("target/test-plates").apply { deleteRecursively() })
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.waitFor("Recordings")
        screen.tap("Recordings")
        screen.waitFor("Plates")
        screen.tap("Plates")
        camera.stop()
        assertTrue(screen.waitFor("К007МР 150").toString(), screen.texts().containsAll(listOf("А123ВС 77", "К007МР 150")))
        screen.type("Search: 123, A123BC, BC77…", "a123bc")
        assertEquals(listOf(true, false), listOf("А123ВС 77", "К007МР 150").map { it in screen.texts() })
        screen.tap("Clear")
        screen.tap("Clear")
        val left = screen.waitFor("Nothing found")
        assertTrue(left.toString(), "Nothing found" in left && "А123ВС 77" !in left && PlateStore.allPlates.value.isEmpty())
    }

    @Test
    fun theStoreReplacesAPlateOfTheSameSourceKeepsTheNewestFirstAcrossAReload() = runBlocking {
        PlateStore.clearPlates(app)
        PlateStore.savePlates(app, listOf(Plate("Е555КХ99", "Е555КХ 99", "live", null, 42L, 0L, 1, null)))
        // The same plate from the same source replaces the stored one; the newest comes first.
        PlateStore.savePlates(app, listOf(Plate("А001АА77", "А001АА 77", "a.mp4", null, 45L, 0L, 1, null),
            Plate("Е555КХ99", "Е555КХ 99", "live", null, 50L, 0L, 2, null)))
        PlateStore::class.java.getDeclaredField("loaded").apply { isAccessible = true }.setBoolean(PlateStore, false)
        PlateStore.loadPlates(app)
        assertEquals(listOf("Е555КХ 99" to 50L, "А001АА 77" to 45L), PlateStore.allPlates.value.map { it.display to it.at })
    }
}
