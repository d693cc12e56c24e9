/*
 * Holds a list of strings with an int separator and text and background colors.
 */
package com.lantania.ui.widget

data class TextListItem(
    val textList: List<String>,
    val separator: Int,
    val textColor: Int,
    val bgColor: Int
) : BaseIcon() {
    // bgStrokeColor and bgStrokeWidthDp are always 0 for this item
    override fun hashCode(): Int {
        var result = textList.hashCode()
        result = result * 31 + separator.hashCode()
        result = result * 31 + textColor.hashCode()
        result = result * 31 + bgColor.hashCode()
        // Both constant terms add 0, so they only multiply the four-property hash by 961; equal
        // items still hash alike.
        result = result * 31 + 0.hashCode()
        result = result * 31 + 0f.hashCode()
        return result
    }

    override fun toString(): String =
        "TextList(textList=$textList, separator=$separator, textColor=$textColor, bgColor=$bgColor, " +
            "bgStrokeColor=0, bgStrokeWidthDp=0.0)"
}
