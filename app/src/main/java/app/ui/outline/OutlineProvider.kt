/*
 * Fills a view's outline according to providerType: 0 gives a full-size rectangle, 1 copies an
 * OutlineHolderView's cached outline, and any other value reads a ViewLayer's resolver.
 */
package app.ui.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import layer.ViewLayer
import layer.OutlineHolderView

class OutlineProvider(val providerType: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (providerType) {
            0 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0.0f
            }
            1 -> {
                if (view is OutlineHolderView) {
                    val cachedOutline = view.outline
                    // A non-holder view or a null cached outline leaves the outline unset.
                    if (cachedOutline != null) {
                        outline.set(cachedOutline)
                    }
                }
            }
            else -> {
                // This branch throws if the view is not a ViewLayer or its resolver returns null.
                val layerOutline =
                    (view as ViewLayer).outlineResolver.getOutline()!!
                outline.set(layerOutline)
            }
        }
    }

}
