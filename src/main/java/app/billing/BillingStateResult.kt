/*
 * Pairs a billing state with optional data, an error code and a throwable.
 */
package app.billing

data class BillingStateResult(
    val state: PurchaseState,
    val billingData: BillingData? = null,
    val errorCode: Int = -999,
    val error: Throwable? = null,
)
