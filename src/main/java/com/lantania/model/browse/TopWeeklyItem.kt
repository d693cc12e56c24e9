/*
 * Pairs one weekday with its series and display details, including whether it is today.
 */
package com.lantania.model.browse

import com.lantania.model.series.Series
import org.threeten.bp.DayOfWeek

data class TopWeeklyItem(val day: DayOfWeek, val series: List<Series>, val moreCnt: Int, val shortLabel: String, val today: Boolean)
