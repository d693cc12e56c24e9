/*
 * Decoded weekly entry for one weekday with its series, a more count, a short label and a today
 * flag; as LayoutContent it fits wherever that type is expected.
 */
package com.lantania.data.model.browse

import com.lantania.data.model.series.SeriesEntity
import com.lantania.model.layout.LayoutContent
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import org.threeten.bp.DayOfWeek

@Serializable
data class TopWeeklyItemEntity(
    val day: DayOfWeek,
    val series: List<SeriesEntity>,
    @JsonNames("more_cnt") val moreCnt: Int,
    @JsonNames("short_label") val shortLabel: String,
    val today: Boolean,
) : LayoutContent
