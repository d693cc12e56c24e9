/*
 * Maps a billing transaction from the API into BillingTransaction, copying the in-app purchase id
 * and the developer payload unchanged, with no checks or conversion.
 */
package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.purchase.BillingTransactionApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.purchase.BillingTransaction

class BillingTransactionMapper : Mapper<BillingTransaction, BillingTransactionApiData> {
    override fun mapApiDataToModel(data: BillingTransactionApiData) = BillingTransaction(
        inAppPurchaseId = data.inAppPurchaseId,
        developerPayload = data.developerPayload
    )
}
