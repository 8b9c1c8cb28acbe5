package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy

// Type names (ui1) under which callers hold values made by other helpers' members; their wrappers implement these.
interface HorizontalAlign : Alignment.Horizontal
interface VerticalAlign : Alignment.Vertical
interface BoxAlign : Alignment
interface LayoutAlignment : Alignment
interface ArrangementSpec : Arrangement.Vertical
interface HorizontalArrangement : Arrangement.Horizontal
interface FieldPolicy : MeasurePolicy
interface RowMeasurePolicy : MeasurePolicy
interface RoundedShape : Shape
interface RectShape : Shape
interface PlainShape : Shape
interface CornerShape : Shape
interface IconImage
interface ButtonShape : Shape
interface NodeFactory
