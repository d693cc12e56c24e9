/*
 * Converts billing transactions both ways between the domain model and the wire entity, copying
 * only the purchase id and payload.
 */
package com.lantania.data.model.purchase

import com.lantania.data.mapper.Mapper
import com.lantania.model.purchase.BillingTransaction

internal class BillingTransactionMapper : Mapper<BillingTransactionEntity, BillingTransaction> {
    /**
     * The price tier is not passed, so a new entity holds zero until its mutable field is
     * assigned.
     */
    override fun mapFromModel(model: BillingTransaction) = with(model) {
        BillingTransactionEntity(
            inAppPurchaseId = inAppPurchaseId,
            developerPayload = developerPayload
        )
    }

    /**
     * The price tier is dropped going to the model, so a round trip through both methods resets it
     * to zero.
     */
    override fun mapToModel(data: BillingTransactionEntity) = with(data) {
        BillingTransaction(
            inAppPurchaseId = inAppPurchaseId,
            developerPayload = developerPayload
        )
    }
}
