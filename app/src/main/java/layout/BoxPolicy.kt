package layout

import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's Spacer measure policy: the fixed size of the constraints, else zero. */
class BoxPolicy private constructor() : MeasurePolicy by MeasurePolicy({ _, constraints ->
    val width = if (constraints.hasFixedWidth) constraints.maxWidth else 0
    /**
     * A bounded size that is not fixed still gives zero: a width range of 0 to 100 gives width 0.
     */
    val height = if (constraints.hasFixedHeight) constraints.maxHeight else 0
    layout(width, height) {}
}) {
    companion object {
        /**
         * The constructor is private, so DEFAULT is the only instance.
         */
        @JvmField
        val DEFAULT = BoxPolicy()
    }
}
