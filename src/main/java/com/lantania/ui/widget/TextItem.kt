/*
 * Holds a text with its text and background colors and a stroke color and width.
 */
package com.lantania.ui.widget

data class TextItem(
    val text: String,
    val textColor: Int,
    val bgColor: Int,
    val bgStrokeColor: Int,
    val bgStrokeWidthDp: Float
) : BaseIcon() {
    /**
     * The three-argument form sets bgStrokeColor to 0 and bgStrokeWidthDp to 0f.
     */
    constructor(text: String, textColor: Int, bgColor: Int) : this(text, textColor, bgColor, 0, 0f)

    override fun toString(): String =
        "Text(text=$text, textColor=$textColor, bgColor=$bgColor, bgStrokeColor=$bgStrokeColor, " +
            "bgStrokeWidthDp=$bgStrokeWidthDp)"
}
