package app.billing

import com.kakaoent.exception.KException

/**
 * fetchPurchase and consumePurchase may throw KException; sendRequest declares no checked
 * exception.
 */
interface BillingApi {
    @Throws(KException::class)
    suspend fun fetchPurchase(productId: String): HashMap<String, String>

    @Throws(KException::class)
    suspend fun consumePurchase(billingData: BillingData): PurchaseResponse

    suspend fun sendRequest(key: String, params: HashMap<String, String>?): CreditResponse
}
