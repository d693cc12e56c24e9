/*
 * Holds one completed purchase: the item, the server transaction id, the receipt JSON and
 * signature, plus section, page and an optional entry path.
 */
package purchase

import com.lantania.model.purchase.InAppPurchaseItem

internal data class Params(
    val iap: InAppPurchaseItem,
    val inAppPurchaseId: Long,
    val isFirstPurchase: Boolean,
    val originalJson: String,
    val signature: String,
    val section: String,
    val page: String,
    val entryPath: String?,
)
