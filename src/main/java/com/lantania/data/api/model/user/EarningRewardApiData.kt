/*
 * Holds a reward payload decoded from JSON by kotlinx.serialization, where only amount must be
 * present and every other field falls back to its default when missing.
 */
package com.lantania.data.api.model.user

import com.lantania.data.api.model.series.BulkUnlockDiscountApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames adds snake_case alternative keys, so either closing_date or closingDate decodes into
 * closingDate, and the same holds for bulk_unlock_discount.
 */
@Serializable
data class EarningRewardApiData(
    val amount: Int,
    val retry: Boolean = false,
    val timestamp: Long = 0,
    val fingerprint: String? = null,
    val url: String? = null,
    @JsonNames("closing_date")
    val closingDate: String? = null,
    @JsonNames("bulk_unlock_discount")
    val bulkUnlockDiscount: BulkUnlockDiscountApiData? = null,
)
