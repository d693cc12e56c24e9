/*
 * Holds a purchase id, payload and price tier; paging keys it by the payload.
 */
package com.lantania.model.purchase

import paging.DataSourceKeyed

data class BillingTransaction(
    val inAppPurchaseId: Long,
    val developerPayload: String,
    val priceTierId: Long = 0,
) : DataSourceKeyed {
    override fun getDataSourceKey(): String = developerPayload
}
