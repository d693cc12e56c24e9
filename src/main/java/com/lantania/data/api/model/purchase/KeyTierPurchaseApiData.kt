/*
 * Maps a JSON payload onto key counts, plus optional balance status, closing date and bulk unlock
 * discount.
 */
package com.lantania.data.api.model.purchase

import com.lantania.data.api.model.series.BulkUnlockDiscountApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames accepts the snake_case keys as well as the property names; the two counts have no
 * default, so decoding fails when a count is missing.
 */
@Serializable
data class KeyTierPurchaseApiData(
    @JsonNames("unused_key_cnt") val unusedKeyCnt: Int,
    @JsonNames("unused_master_key_cnt") val unusedMasterKeyCnt: Int,
    val status: InkBalanceApiData? = null,
    @JsonNames("closing_date") val closingDate: String? = null,
    @JsonNames("bulk_unlock_discount") val bulkUnlockDiscount: BulkUnlockDiscountApiData? = null,
)
