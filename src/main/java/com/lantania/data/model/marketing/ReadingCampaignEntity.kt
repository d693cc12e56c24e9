/*
 * Serializable pair of heroInboxId and seriesId, read from snake_case JSON keys through
 * @SerialName.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadingCampaignEntity(
    @SerialName("hero_inbox_id") val heroInboxId: Long,
    @SerialName("series_id") val seriesId: Long
)
