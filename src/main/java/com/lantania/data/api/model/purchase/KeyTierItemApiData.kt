/*
 * Carries one key purchase tier decoded from JSON: key count, prices and discount rate, plus an
 * optional unit price, deal badge and episode range.
 */
package com.lantania.data.api.model.purchase

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts either the snake_case keys or the property names, and fields with defaults may
 * be missing from the input.
 */
@Serializable
data class KeyTierItemApiData(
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
    val episodeRange: String? = null,
)
