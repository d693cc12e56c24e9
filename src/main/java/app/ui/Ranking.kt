/*
 * SeriesItem variant for a rank: its number, variation text, two colors and a ScrollDirection.
 */
package app.ui

import androidx.compose.ui.graphics.Color

data class Ranking(
    val rankNum: Int,
    val rankVariation: String,
    val variantColor: Color,
    val bgColor: Color,
    val style: ScrollDirection
) : SeriesItem()
