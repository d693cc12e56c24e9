/*
 * Loads the in-app purchase items and merges in product details from the billing repository,
 * keeping the items' order.
 */
package purchase

import com.lantania.model.purchase.InAppPurchaseItem
import app.purchase.UnlockType
import app.redeem.RedeemActions

class ProductListLoader(
    private val dependencies: RedeemActions
) {
    // Marks the last limited one-time offer and fills in the store's formatted prices
    suspend fun load(): List<InAppPurchaseItem> {
        val purchaseItems = dependencies.helper.getItems()
        val billingManager = dependencies.repository
        // This is -1 when no item is LIMITED_ONETIME, so no item gets the flag; with such items at
        // indices 1 and 3, only index 3 is flagged.
        val specialEventItemIndex = purchaseItems.indexOfLast { it.offerType == UnlockType.LIMITED_ONETIME }

        val productDetails = billingManager.queryProductDetails(purchaseItems.map { it.productId })

        return purchaseItems.mapIndexed { index, item ->
            val newItem = item.copy(isFirstSpecialOffer = index == specialEventItemIndex)
            // Items without matching details keep their displayName, while a match that lacks
            // one-time offer details sets it to null.
            val product = productDetails?.firstOrNull { it.productId == newItem.productId }
            if (product != null) {
                newItem.displayName = product.oneTimePurchaseOfferDetails?.formattedPrice
            }

            newItem
        }
    }
}
