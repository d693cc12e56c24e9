/*
 * Holds one ranking icon's data: rankNum, the rankUpDown string and two color ints.
 */
package com.lantania.ui.widget

data class RankingItem(
    val rankNum: Int,
    val upDownTextColor: Int,
    val bgColor: Int,
    val rankUpDown: String
) : BaseIcon() {
    override fun hashCode(): Int {
        // Hashes rankUpDown before the colors, unlike the constructor order; equality still covers
        // the same four properties.
        var result = rankNum.hashCode()
        result = result * 31 + rankUpDown.hashCode()
        result = result * 31 + upDownTextColor.hashCode()
        result = result * 31 + bgColor.hashCode()
        return result
    }

    override fun toString(): String =
        "Ranking(rankNum=$rankNum, rankUpDown=$rankUpDown, upDownTextColor=$upDownTextColor, bgColor=$bgColor)"
}
