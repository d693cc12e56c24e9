/*
 * Groups the Int values of one theme variant: drawable, color, icon, title and tooltip ids, plus a
 * nullable wufHour.
 */
package com.lantania.ui.widget

data class WufTheme(
    val progressDrawableRes: Int,
    val backgroundColor: Int,
    val icon: Int,
    val activeTitleRes: Int,
    val runningTitleRes: Int,
    val tooltipTitleRes: Int,
    val tooltipBodyRes: Int,
    val wufHour: Int?,
)
