// Stand-in for Android's PdfDocument (its PDF writer is native; under Robolectric its calls do nothing and the
// document counts as closed): a Robolectric shadow, in force for every run (src/test/resources/robolectric.properties).
package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.OutputStream

/** Takes each page's text and pictures from a recording canvas and writes them as a plain PDF (Helvetica text, RGB images). */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Only text from this drawText overload and bitmaps from this drawBitmap overload reach the
     * PDF. Any other drawing on the page canvas, such as lines, rectangles, paths or other text
     * overloads, is dropped, unlike the platform PdfDocument, which records everything drawn on
     * the page.
     */
    private class PageCanvas(val info: PdfDocument.PageInfo) : Canvas() {
        val ops = StringBuilder()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            ops.append("BT /F1 ${paint.textSize} Tf $x ${info.pageHeight - y} Td <${text.toByteArray().joinToString("") { "%02X".format(it) }}> Tj ET\n")
        }
        override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) {
            images += bitmap
            ops.append("q ${dst.width()} 0 0 ${dst.height()} ${dst.left} ${info.pageHeight - dst.bottom} cm /Im${images.size} Do Q\n")
        }
        val images = ArrayList<Bitmap>()
    }

    private val pages = ArrayList<PageCanvas>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(PageCanvas(info), info)

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        pages += page.canvas as PageCanvas
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        val objects = arrayListOf("<< /Type /Catalog /Pages 2 0 R >>".toByteArray(), ByteArray(0),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>".toByteArray())
        fun add(head: String, data: ByteArray = ByteArray(0)) = objects.add(head.toByteArray() + data).let { objects.size }
        val kids = pages.map { page ->
            val images = page.images.mapIndexed { n, b ->
                val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
                val rgb = ByteArray(px.size * 3) { (px[it / 3] shr (16 - 8 * (it % 3))).toByte() }
                "/Im${n + 1} " + add("<< /Type /XObject /Subtype /Image /Width ${b.width} /Height ${b.height} /ColorSpace /DeviceRGB " +
                    "/BitsPerComponent 8 /Length ${rgb.size} >>\nstream\n", rgb + "\nendstream".toByteArray()) + " 0 R"
            }
            val content = add("<< /Length ${page.ops.length} >>\nstream\n${page.ops}endstream")
            add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${page.info.pageWidth} ${page.info.pageHeight}] /Contents $content 0 R " +
                "/Resources << /Font << /F1 3 0 R >> /XObject << ${images.joinToString(" ")} >> >> >>")
        }
        objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ") { "$it 0 R" }}] /Count ${kids.size} >>".toByteArray()
        val pdf = ByteArrayOutputStream().apply { write("%PDF-1.4\n".toByteArray()) }
        val offsets = objects.mapIndexed { n, o -> pdf.size().also { pdf.write("${n + 1} 0 obj\n".toByteArray() + o + "\nendobj\n".toByteArray()) } }
        val xref = pdf.size()
        pdf.write(("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
            "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
        out.write(pdf.toByteArray())
    }

    companion object {
        /** The texts drawn on the pages of [pdf], in order. */
        fun texts(pdf: String): List<String> =
            Regex("<([0-9A-F]*)> Tj").findAll(pdf).map { m -> String(m.groupValues[1].chunked(2).map { it.toInt(16).toByte() }.toByteArray()) }.toList()
    }
}
