package layer

import android.content.Context
import android.graphics.Outline
import android.view.View

/**
 * ui-graphics' layer ViewLayer: a view that keeps the outline of its layer, or null when the
 * layer has none.
 */
class OutlineHolderView(context: Context) : View(context) {
    /**
     * A plain stored value: setting it neither invalidates nor redraws the view.
     */
    var outline: Outline? = null
}
