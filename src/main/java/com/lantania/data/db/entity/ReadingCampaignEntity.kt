/*
 * Serializable pair linking a heroInboxId to a seriesId, both Long values.
 */
package com.lantania.data.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReadingCampaignEntity(

        val heroInboxId: Long,

        val seriesId: Long

)
