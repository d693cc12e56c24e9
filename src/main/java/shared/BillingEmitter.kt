package shared

import app.billing2.PurchaseDao

/**
 * The billing manager's local store of purchase requests (table IAPTransaction): a row is written
 * when a request is registered and removed once its purchase is credited or cancelled.
 */
interface BillingEmitter {
    fun purchaseDao(): PurchaseDao

    /** Removes the stored request of this creditId. */
    suspend fun updateCredit(creditId: Long)
}
