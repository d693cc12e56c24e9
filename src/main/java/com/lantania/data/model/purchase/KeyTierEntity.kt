/*
 * Holds key-tier purchase data decoded by kotlinx.serialization, nesting KeyTierItemEntity options
 * and an optional EpisodeEntity.
 */
package com.lantania.data.model.purchase

import com.lantania.data.model.series.EpisodeEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only autoUnlock and fingerprint lack defaults, so decoding fails without them.
 */
@Serializable
data class KeyTierEntity(
    @JsonNames("unused_key_cnt")
    val unusedKeyCnt: Int = 0,
    @JsonNames("remaining_key_cnt_to_buy")
    val remainingKeyCntToBuy: Int = 0,
    @JsonNames("key_tier_items")
    val keyTierItems: List<KeyTierItemEntity> = emptyList(),
    @JsonNames("auto_unlock")
    val autoUnlock: Boolean,
    val fingerprint: String,
    val episode: EpisodeEntity? = null
)
