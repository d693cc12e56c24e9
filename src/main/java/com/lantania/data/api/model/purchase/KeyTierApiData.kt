/*
 * Describes a key-tier purchase payload decoded from JSON, where each snake_case key or the
 * property name itself fills a field.
 */
package com.lantania.data.api.model.purchase

import com.lantania.data.api.model.series.EpisodeApiData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * autoUnlock and fingerprint have no defaults, so decoding fails when either is absent; the other
 * fields fall back to zero, empty, false or null.
 */
@Serializable
@OptIn(ExperimentalSerializationApi::class)
data class KeyTierApiData(
    @JsonNames("unused_key_cnt") val unusedKeyCnt: Int = 0,
    @JsonNames("remaining_key_cnt_to_buy") val remainingKeyCntToBuy: Int = 0,
    @JsonNames("key_tier_items") val keyTierItems: List<KeyTierItemApiData> = emptyList(),
    @JsonNames("auto_unlock") val autoUnlock: Boolean,
    @JsonNames("show_watch_ad") val showWatchAd: Boolean = false,
    val fingerprint: String,
    val episode: EpisodeApiData? = null
)
