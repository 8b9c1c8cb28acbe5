/*
 * Lets compiled screens load images with Coil. sx collects the data and an optional transition
 * factory, a() turns them into a tx request, and Zp0.a shows that request with AsyncImage inside
 * the composer adapter, scaled by a ContentScale such as Og.a's Crop.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.Transition

/** ImageRequest.Builder(context): c = data, g_2 = transition factory, a() = build(). */
class sx(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var g_2: Any? = null
    /**
     * A g_2 that is not a Transition.Factory is skipped, so the request is built without a
     * transition; c goes to data() as it stands, null included.
     */
    fun a(): tx = tx(ImageRequest.Builder(context).data(c).apply { (g_2 as? Transition.Factory)?.let { transitionFactory(it) } }.build())
}

/** ImageRequest. */
class tx(@JvmField val request: ImageRequest)

/** ContentScale; Og.a = Crop. */
interface sH : ContentScale
object Og { @JvmField val a: sH = object : sH, ContentScale by ContentScale.Crop {} }

/** AsyncImage(model, contentDescription = null, modifier, contentScale). */
object Zp0 {
    @JvmStatic fun a(request: tx, m: androidx.compose.ui.Modifier?, scale: ContentScale, nf: Nf) = nf.show {
        // A null modifier falls back to the empty Modifier companion.
        AsyncImage(request.request, null, if (m == null) androidx.compose.ui.Modifier else DG.unwrap(m), contentScale = scale)
    }
}
