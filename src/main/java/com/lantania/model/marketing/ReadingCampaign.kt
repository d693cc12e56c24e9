/*
 * Immutable pair of a hero inbox id and a series id.
 */
package com.lantania.model.marketing

data class ReadingCampaign(
    val heroInboxId: Long,
    val seriesId: Long
)
