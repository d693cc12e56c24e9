/*
 * Serializable record pairing a purchase id with a developer payload; priceTierId falls back to 0
 * when absent.
 */
package com.lantania.data.db.entity

import kotlinx.serialization.Serializable

@Deprecated("Deprecated")
@Serializable
data class BillingTransactionEntity(
    val inAppPurchaseId: Long,
    val developerPayload: String,
    val priceTierId: Long = 0
)
