/*
 * Groups a balance count, a purchase id and a first-purchase flag.
 */
package com.lantania.model.purchase

data class InAppPurchaseResult(
    val currentBalance: Int,
    val inAppPurchaseId: Long,
    val isFirstPurchase: Boolean
)
