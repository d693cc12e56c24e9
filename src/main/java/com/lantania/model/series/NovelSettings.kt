/*
 * Holds a reader's display preferences for novel text (size, typeface, day or night view and
 * alignment); every field has a default, so kotlinx.serialization fills in any missing key.
 */
package com.lantania.model.series

import kotlinx.serialization.Serializable

@Serializable
data class NovelSettings(
    val fontSize: FontSize = FontSize.MEDIUM,
    val fontFamily: FontFamily = FontFamily.LATO,
    val viewMode: ViewMode = ViewMode.DAY,
    val textMode: TextMode = TextMode.LEFT
) {
    enum class FontSize {
        SMALL, MEDIUM, LARGE, XL, X2L, X3L, X4L
    }

    enum class FontFamily {
        LATO, LORA
    }

    enum class ViewMode {
        DAY, NIGHT
    }

    enum class TextMode {
        LEFT, JUSTIFY
    }

}
