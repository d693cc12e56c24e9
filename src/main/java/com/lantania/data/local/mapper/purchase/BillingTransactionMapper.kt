/*
 * Converts billing transactions between the domain model and the Room entity. It copies the in-app
 * purchase id, developer payload and price tier id unchanged in both directions, so a round trip
 * keeps all three values.
 */
package com.lantania.data.local.mapper.purchase

import com.lantania.data.db.entity.BillingTransactionEntity
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.purchase.BillingTransaction

class BillingTransactionMapper:
        DatabaseMapper<BillingTransaction, BillingTransactionEntity> {

    override fun mapDbEntityToModel(data: BillingTransactionEntity): BillingTransaction {
        // Arguments are positional, so their order must match the BillingTransaction constructor;
        // reordering either constructor's parameters can swap values without a compile error if
        // their types line up.
        return BillingTransaction(
            data.inAppPurchaseId,
            data.developerPayload,
            data.priceTierId)
    }

    override fun mapModelToDbEntity(model: BillingTransaction): BillingTransactionEntity {
        return BillingTransactionEntity(
            model.inAppPurchaseId,
            model.developerPayload,
            model.priceTierId
        )
    }
}
