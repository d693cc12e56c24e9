/*
 * Describes one key-tier option with its key count, prices and discount, read from snake_case JSON
 * through @JsonNames.
 */
package com.lantania.data.model.purchase

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only unitPrice, dealBadge and episodeRange may be absent from the JSON.
 */
@Serializable
data class KeyTierItemEntity(
    @JsonNames("key_cnt")
    val keyCnt: Int,
    @JsonNames("retail_price")
    val retailPrice: Int,
    @JsonNames("selling_price")
    val sellingPrice: Int,
    @JsonNames("unit_price")
    val unitPrice: Float? = null,
    @JsonNames("discount_rate")
    val discountRate: Int,
    @JsonNames("deal_badge")
    val dealBadge: Boolean = false,
    @JsonNames("episode_range")
    val episodeRange: String? = null
)
