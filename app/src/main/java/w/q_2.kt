package w

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy as the tree names it. */
class q_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real

/** A row's measure policy as the tree names it. */
class M_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real
