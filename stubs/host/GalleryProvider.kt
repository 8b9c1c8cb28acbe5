// Stand-in for the phone's gallery, the system's MediaStore provider (Robolectric has none): each item inserted is a
// file under [folder] at its relative path with its display name (e.g. target/gallery/Movies/Drive Recorder/A.MP4),
// which a user can open; its row keeps the values. bin/start registers it for the "media" authority.
package stubs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.MediaColumns
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class GalleryProvider : ContentProvider() {
    private val folder = File("target/gallery")
    private val rows = ConcurrentHashMap<Long, ContentValues>()
    private val ids = AtomicLong()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, ids.incrementAndGet().also { rows[it] = ContentValues(values) })

    private fun file(uri: Uri): File {
        val row = rows[ContentUris.parseId(uri)] ?: throw FileNotFoundException(uri.toString())
        return File(folder, row.getAsString(MediaColumns.RELATIVE_PATH).orEmpty() + "/" + row.getAsString(MediaColumns.DISPLAY_NAME))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri).apply { parentFile!!.mkdirs() }, ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        rows[ContentUris.parseId(uri)]?.let { it.putAll(values); 1 } ?: 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        runCatching { file(uri).delete() }
        return if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null

    override fun getType(uri: Uri): String? = rows[ContentUris.parseId(uri)]?.getAsString(MediaColumns.MIME_TYPE)
}
