/*
 * Serializable record of an id, start and end date strings, an optional thumbnail URL, a maximum
 * amount and a claimed flag.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is needed because JsonNames is experimental; it lets each annotated property also
 * accept its snake_case key when decoding.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class WelnoVelEntity(
    val id: Long,
    @JsonNames("start_date") val startDate: String,
    @JsonNames("end_date") val endDate: String,
    @JsonNames("thumbnail_url") val thumbnailUrl: String?,
    @JsonNames("maximum_amount") val maximumAmount: Int,
    val claimed: Boolean
)
