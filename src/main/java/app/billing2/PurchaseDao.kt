package app.billing2

/**
 * The IAPTransaction rows: one a purchase request registered with the server, keyed by creditId.
 */
interface PurchaseDao {
    suspend fun getPurchase(productId: String): BillingTransactionEntity?

    suspend fun insert(entity: BillingTransactionEntity)
}
