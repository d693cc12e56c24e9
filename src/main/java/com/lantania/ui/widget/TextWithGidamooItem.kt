/*
 * Holds a text with its colors, two icon resource ids (iconResId and iconLargeResId) and the
 * icon's color and background color.
 */
package com.lantania.ui.widget

data class TextWithGidamooItem(
    val textColor: Int,
    val bgColor: Int,
    val iconResId: Int,
    val iconLargeResId: Int,
    val text: String,
    val iconColor: Int,
    val iconBgColor: Int
) : BaseIcon() {
    override fun hashCode(): Int {
        // Starts from text rather than the first constructor property, but covers all seven
        // properties, so it agrees with data-class equality.
        var result = text.hashCode()
        result = result * 31 + textColor.hashCode()
        result = result * 31 + bgColor.hashCode()
        result = result * 31 + iconResId.hashCode()
        result = result * 31 + iconLargeResId.hashCode()
        result = result * 31 + iconColor.hashCode()
        result = result * 31 + iconBgColor.hashCode()
        return result
    }

    override fun toString(): String =
        "TextWithGidamoo(text=$text, textColor=$textColor, bgColor=$bgColor, iconResId=$iconResId, " +
            "iconLargeResId=$iconLargeResId, iconColor=$iconColor, iconBgColor=$iconBgColor)"
}
