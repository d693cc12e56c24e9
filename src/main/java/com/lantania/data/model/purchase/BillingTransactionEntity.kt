/*
 * Serializable billing transaction with snake_case wire names; the purchase id and payload have no
 * default, so decoding needs them present.
 */
package com.lantania.data.model.purchase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BillingTransactionEntity(
    @SerialName("in_app_purchase_id")
    val inAppPurchaseId: Long,
    @SerialName("developer_payload")
    val developerPayload: String,
    @SerialName("price_tier_id")
    var priceTierId: Long = 0
)
