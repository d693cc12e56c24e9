/*
 * Implements the billing API on top of the in-app purchase repository, converting between
 * string-keyed billing maps and numeric repository ids. The item id is passed between steps under
 * "itemId". fetchPurchase finds the item by store product id. sendRequest opens a server
 * transaction for that item and returns its id as the credit id. consumePurchase completes the
 * transaction and reports whether it was the first purchase.
 */
package purchase

import app.billing.BillingApi
import app.billing.BillingData
import app.billing.CreditResponse
import app.billing.PurchaseResponse
import com.kakaoent.exception.KException
import com.lantania.data.repository.purchase.InAppPurchaseRepository

class InAppPurchaseDataSource(
    private val repository: InAppPurchaseRepository,
) : BillingApi {
    override suspend fun fetchPurchase(productId: String): HashMap<String, String> {
        // Throws KException when no repository item has this product id.
        val item =
            repository.getItems().find { it.productId == productId }
                ?: throw KException("Item not found")
        return hashMapOf("itemId" to item.id.toString())
    }

    override suspend fun consumePurchase(billingData: BillingData): PurchaseResponse {
        // A missing or unparseable id falls back to 0, which the check below rejects, as it does a
        // null originalJson; a null signature is sent as an empty string.
        val transactionId = billingData.creditId.toLongOrNull() ?: 0L
        val productId = billingData.extras?.get("itemId")?.toString()?.toLongOrNull() ?: 0L
        val originalJson = billingData.originalJson
        val signature = billingData.signature.orEmpty()
        if (transactionId == 0L || productId == 0L || originalJson == null) {
            throw KException("Invalid billing data")
        }
        val inAppPurchaseComplete =
            repository.billingComplete(
                inAppPurchaseId = transactionId,
                itemId = productId,
                originalJson = originalJson,
                signature = signature,
            )

        val extras = hashMapOf(
            "itemId" to productId.toString(),
            "inAppPurchaseId" to transactionId.toString(),
            "isFirstPurchase" to inAppPurchaseComplete.isFirstPurchase.toString(),
        )
        return PurchaseResponse(
            creditId = transactionId.toString(),
            data = extras,
        )
    }

    override suspend fun sendRequest(
        key: String,
        params: HashMap<String, String>?,
    ): CreditResponse {
        // A missing or non-numeric itemId becomes 0 and is passed to the repository without a
        // check.
        val productId = params?.get("itemId")?.toLongOrNull() ?: 0
        val inAppPurchaseTransaction =
            repository.billingRequest(
                itemId = productId,
            )
        return CreditResponse(creditId = inAppPurchaseTransaction.inAppPurchaseId.toString())
    }
}
