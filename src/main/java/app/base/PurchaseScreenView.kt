package app.base

import com.lantania.model.purchase.InAppPurchaseItem

/** The ink pack rows' event actions: a tap on a pack asks to purchase its item (BillingViewModel). */
interface PurchaseScreenView : ScreenView {
    fun purchaseItem(item: InAppPurchaseItem?)
}
