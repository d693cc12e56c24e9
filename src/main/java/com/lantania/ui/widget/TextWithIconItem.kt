/*
 * Holds a text, its text and background colors, an icon resource id and the icon's color.
 */
package com.lantania.ui.widget

data class TextWithIconItem(
    val text: String,
    val textColor: Int,
    val bgColor: Int,
    val iconResId: Int,
    val iconColor: Int
) : BaseIcon() {
    override fun toString(): String =
        "TextWithIcon(text=$text, textColor=$textColor, bgColor=$bgColor, iconResId=$iconResId, " +
            "iconColor=$iconColor)"
}
