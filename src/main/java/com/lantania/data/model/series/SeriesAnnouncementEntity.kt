/*
 * Serializable announcement payload; JsonNames also accepts snake_case date keys, and endDate may
 * be null.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SeriesAnnouncementEntity(
    val title: String,
    val body: String,
    @JsonNames("start_date")
    val startDate: String,
    @JsonNames("end_date")
    val endDate: String?
)
