package shared

import app.billing2.BillingTransactionEntity
import app.billing2.PurchaseDao
import java.util.concurrent.ConcurrentHashMap

/**
 * The billing manager's IAPTransaction rows, kept for the life of the process (no Room database of
 * the tree holds that table): a purchase request by its productId until its creditId is credited.
 */
class BillingStore : BillingEmitter, PurchaseDao {
    private val rows = ConcurrentHashMap<String, BillingTransactionEntity>()

    override fun purchaseDao(): PurchaseDao = this

    override suspend fun getPurchase(productId: String): BillingTransactionEntity? = rows[productId]

    override suspend fun insert(entity: BillingTransactionEntity) {
        rows[entity.productId] = entity
    }

    override suspend fun updateCredit(creditId: Long) {
        rows.values.removeIf { it.creditId == creditId.toString() }
    }
}
