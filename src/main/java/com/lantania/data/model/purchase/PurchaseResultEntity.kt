/*
 * Decodes a completed in-app purchase response: new balance, purchase id and whether it was the
 * first purchase.
 */
package com.lantania.data.model.purchase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseResultEntity(
    @SerialName("current_balance") val currentBalance: Int,
    @SerialName("in_app_purchase_id") val inAppPurchaseId: Long,
    @SerialName("is_first_purchase") val isFirstPurchase: Boolean
)
