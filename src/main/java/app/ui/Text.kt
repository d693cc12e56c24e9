/*
 * A SeriesItem variant holding text and its colors; callers may omit the stroke, which defaults to
 * Color.Unspecified at 0.dp width.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Text(
    val text: String,
    val textColor: Color,
    val bgColor: Color,
    val bgStrokeColor: Color = Color.Unspecified,
    val bgStrokeWidthDp: Dp = 0.dp
) : SeriesItem()
