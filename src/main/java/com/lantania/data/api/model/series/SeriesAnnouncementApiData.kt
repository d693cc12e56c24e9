/*
 * Carries one decoded series announcement and keeps its dates as unparsed strings.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SeriesAnnouncementApiData(
    val title: String,
    val body: String,
    @JsonNames("start_date") val startDate: String,
    @JsonNames("end_date") val endDate: String?,
)
