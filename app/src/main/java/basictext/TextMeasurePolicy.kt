package basictext

import androidx.compose.ui.layout.MeasurePolicy

/** foundation's EmptyMeasurePolicy for BasicText: the text node itself measures; the layout takes the max size. */
object TextMeasurePolicy : MeasurePolicy by MeasurePolicy({ _, constraints ->
    layout(constraints.maxWidth, constraints.maxHeight) {}
})
