/*
 * Serializable model for a bulk-unlock discount, holding a key count, a rate and a badge flag.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every field has a default, so absent JSON keys decode to 0, 0 and false.
 */
@Serializable
data class BulkUnlockDiscountApiData(
    @JsonNames("key_cnt")
    val keyCnt: Int = 0,
    @JsonNames("discount_rate")
    val discountRate: Int = 0,
    @JsonNames("deal_badge")
    val dealBadge: Boolean = false,
)
