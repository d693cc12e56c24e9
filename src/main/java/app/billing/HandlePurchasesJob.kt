/*
 * Processes a batch of Play Billing purchases for a BillingManager and keeps its started flag true
 * only while the batch runs. Purchased items go through per-product processing on the IO
 * dispatcher, an optional client-side consume and a server call through api. Each step publishes a
 * state, and a product that gets through all of them updates the credit in store. Pending items
 * publish PENDING unless the call is a restore.
 */
package app.billing

import android.util.Log
import app.log.CrashlyticsLogger
import app.scope.CoroutineConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.withContext

/**
 * [BillingManager] 의 결제 목록을 처리하는 잡(Job)함수입니다.
 *
 * @param[targetManager] 처리할 작업이 존재하는 [BillingManager]
 * @param[purchases] 처리할 결제 목록. 결제 완료([Purchase.PurchaseState.PURCHASED]) 및 대기 중([Purchase.PurchaseState.PENDING]) 상태의 결제만 처리합니다.
 * @param[isQueryRestore] 복원 작업여부. true 이면 대기 중([Purchase.PurchaseState.PENDING]) 결제건을 처리하지 않습니다.
 *
 */
internal suspend fun handlePurchases(
  targetManager: BillingManager,
  purchases: List<Purchase>?,
  isQueryRestore: Boolean
) {
  targetManager.started.set(true)
  CrashlyticsLogger.log(Log.DEBUG, null, "handlePurchases > ${purchases?.size}")
  // A null list clears the flag at once and publishes nothing, while an empty list skips the loop
  // and clears it the same way.
  if (purchases == null) {
    targetManager.started.set(false)
    return
  }
  // Only PURCHASED and PENDING are acted on, so any other state matches no branch and publishes
  // nothing.
  purchases.forEach { purchase ->
    when (purchase.purchaseState) {
      Purchase.PurchaseState.PURCHASED -> targetManager.handlePurchased(purchase)
      Purchase.PurchaseState.PENDING -> if (!isQueryRestore) targetManager.handlePending(purchase)
    }
  }
  targetManager.started.set(false)
}

private suspend inline fun BillingManager.handlePending(
  purchase: Purchase
) {
  // Only the first product is looked up, and a purchase with no products still publishes PENDING
  // with null billingData.
  val productId = purchase.products.firstOrNull()
  val billingData = productId?.let { processPurchase(it, purchase) }?.billingData
  publishState(BillingStateResult(PurchaseState.PENDING, billingData))
}

private suspend inline fun BillingManager.handlePurchased(purchase: Purchase) {
  this.publishState(BillingStateResult(PurchaseState.LOADING))

  CrashlyticsLogger.log(Log.DEBUG, null, "handlePurchases purchase($purchase) > ${purchase.products}")
  purchase.products.forEach { productId ->
    val billingData = processPurchase(productId, purchase).billingData
    // return@forEach skips only this product, so one purchase with several products can publish
    // UNKNOWN for one product and PURCHASED for another.
    if (billingData == null) {
      this@handlePurchased.publishState(BillingStateResult(PurchaseState.UNKNOWN))
      return@forEach
    }

    // In CONSUME mode the billing client consumes the purchase before the server call, and a
    // non-OK code publishes ERROR with that code and stops this product.
    if (this@handlePurchased.billingMode == ConsumeMode.CONSUME) {
      val resp = this@handlePurchased.consumePurchase(purchase)
      if (resp != BillingClient.BillingResponseCode.OK) {
        this@handlePurchased.publishState(BillingStateResult(PurchaseState.ERROR, billingData, resp))
        return@forEach
      }
    }

    val result = try {
      this@handlePurchased.api.consumePurchase(billingData)
    } catch (error: Throwable) {
      this@handlePurchased.publishState(BillingStateResult(PurchaseState.ERROR, billingData, error = error))
      return@forEach
    }

    // The credit is updated only after the server call succeeds, and its result data is attached
    // as extras on the published PURCHASED state.
    store.updateCredit(billingData.creditId.toLong())
    this@handlePurchased.publishState(BillingStateResult(PurchaseState.PURCHASED, billingData.copy(extras = result.data)))
  }
}

private suspend fun BillingManager.processPurchase(productId: String, purchase: Purchase): BillingStateResult =
  withContext(CoroutineConfig.ioDispatcher) {
    PurchaseProcessor(this@processPurchase, productId, purchase)()
  }
