/*
 * Supplies a view outline chosen by type. Types 0 and 1 both give a full-size rectangle with alpha
 * 0. Type 2 copies the outline of an OutlineHost view. Any other type copies the outline created
 * by a LayerHost view's layer.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class OutlineProvider(val type: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (type) {
            0 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.setAlpha(0.0f)
            }
            1 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.setAlpha(0.0f)
            }
            2 -> {
                if (view is OutlineHost) {
                    // If the host has no outline, or the view is not an OutlineHost, the outline
                    // is left untouched.
                    val hostOutline = view.outline ?: return
                    outline.set(hostOutline)
                }
            }
            else -> {
                // A view that is not a LayerHost throws ClassCastException here.
                val layerHost = view as LayerHost
                val layerOutline = layerHost.layer.createOutline()!!
                outline.set(layerOutline)
            }
        }
    }
}
