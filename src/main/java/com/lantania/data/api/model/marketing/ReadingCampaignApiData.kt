/*
 * Decodes two IDs from JSON, accepting either the snake_case keys or the property names.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ReadingCampaignApiData(
    @JsonNames("hero_inbox_id")
    val heroInboxId: Long,
    @JsonNames("series_id")
    val seriesId: Long
)
