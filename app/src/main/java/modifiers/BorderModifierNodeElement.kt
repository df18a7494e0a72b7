package modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import paint.SolidBrush
import shapes.CornerShape

/** foundation's border element: a border of the given width (dp), brush and shape. */
class BorderModifierNodeElement(width: Float, brush: SolidBrush, shape: CornerShape) :
    ModifierValue(Modifier.border(Dp(width), brush.real, shape.real))
