/*
 * Models one day's entry in a weekly top list: the day, its series, a count, a label and a today
 * flag.
 */
package com.lantania.data.api.model.browse

import com.lantania.data.api.model.series.SeriesApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import org.threeten.bp.DayOfWeek

@Serializable
data class TopWeeklyItemApiData(
    val day: DayOfWeek,
    val series: List<SeriesApiData>,
    @JsonNames("more_cnt") val moreCnt: Int,
    @JsonNames("short_label") val shortLabel: String,
    val today: Boolean
)
