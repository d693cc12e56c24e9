/*
 * Bulk unlock discount decoded from JSON, with snake_case keys accepted as alternative names;
 * missing fields default to zero or false.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class BulkUnlockDiscountEntity(
    @JsonNames("key_cnt")
    val keyCnt: Int = 0,
    @JsonNames("discount_rate")
    val discountRate: Int = 0,
    @JsonNames("deal_badge")
    val dealBadge: Boolean = false
)
