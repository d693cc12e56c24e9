/*
 * Holds one series' record as decoded from JSON: its id, title, thumbnail image entity and three
 * episode counts.
 */
package com.lantania.data.model.user

import com.lantania.data.model.ImageEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames adds snake_case aliases for decoding only; encoding writes the camelCase property
 * names.
 */
@Serializable
data class SeriesTransactionEntity(
    val id: Long,
    val title: String,
    val thumb: ImageEntity,
    @JsonNames("total_ep_cnt") val totalEpCnt: Int,
    @JsonNames("unlocked_ep_cnt") val unlockedEpCnt: Int,
    @JsonNames("free_ep_cnt") val freeEpCnt: Int,
)
