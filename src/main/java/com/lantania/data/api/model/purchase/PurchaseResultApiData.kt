/*
 * Maps a JSON payload onto a balance, a purchase id and a first-purchase flag.
 */
package com.lantania.data.api.model.purchase

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * No field has a default, so each must appear under either spelling.
 */
@Serializable
data class PurchaseResultApiData(
    @JsonNames("current_balance") val currentBalance: Int,
    @JsonNames("in_app_purchase_id") val inAppPurchaseId: Long,
    @JsonNames("is_first_purchase") val isFirstPurchase: Boolean,
)
