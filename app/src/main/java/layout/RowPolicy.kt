package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy. */
class RowPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real

/** A column's measure policy. */
class ColumnPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real
