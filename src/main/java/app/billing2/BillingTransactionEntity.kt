/*
 * Holds one billing transaction: the credit and product ids plus an optional untyped map of extra
 * data.
 */
package app.billing2

data class BillingTransactionEntity(
    val creditId: String,
    val productId: String,
    val data: HashMap<*, *>?
)
