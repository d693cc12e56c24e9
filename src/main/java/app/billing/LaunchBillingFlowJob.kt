/*
 * Starts an in-app purchase by running PurchaseVerificationTask on the IO dispatcher while a ready
 * billing client is fetched and the product's details are queried. The verification result gates
 * the flow, and any state other than PURCHASED is published as it is. Otherwise the matching
 * ProductDetails go into BillingFlowParams with profileId and accountId, and the purchase screen
 * is launched over the given activity. A failed query, lookup or launch is published as ERROR with
 * a billing response code, and a successful launch publishes nothing here.
 */
package app.billing

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.log.CrashlyticsLogger
import app.scope.CoroutineConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * [BillingManager] 결제 트리거를 처리하는 잡(Job)함수입니다.
 *
 * * **결제 요청 준비상태 확인, 결제플로우 실행 등: 구글 플레이 결제 프로세스의 동작이 작업을 처리합니다.**
 *
 * @param[targetManager] 결제가 발생할 [BillingManager]
 * @param[productId] 결제할 상품 식별자
 * @param[paramsMap] 결제요청에 필요한 파라미터 목록
 * @param[activity] 결제 플로우를 띄울 액티비티
 * @param[profileId] 프로필 식별자
 * @param[accountId] 유저 ID.
 *
 */
internal suspend fun launchBillingFlow(
  targetManager: BillingManager,
  productId: String,
  paramsMap: HashMap<String, String>,
  activity: FragmentActivity,
  profileId: String,
  accountId: String
) {
  coroutineScope {
    // Verification is started before the client is fetched, so it overlaps with waiting for the
    // client and with the details query.
    val result = async(CoroutineConfig.ioDispatcher) {
      PurchaseVerificationTask(targetManager, productId, paramsMap)()
    }

    // With no ready client the block returns without publishing anything, but coroutineScope still
    // waits for the verification child to finish.
    val billingClient = targetManager.getReadyBillingClient()
    ?: return@coroutineScope

    val listParam = QueryProductDetailsParams.newBuilder()
      .setProductList(listOf(
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(productId)
          .setProductType(BillingClient.ProductType.INAPP)
          .build()
      )).build()
    // The result is destructured into the BillingResult and the product details list, which may be
    // null.
    val (value, list) = billingClient.queryProductDetails(listParam)
    CrashlyticsLogger.log(Log.DEBUG, null, "launchBillingFlow>queryProductDetails(${value.responseCode}/${value.debugMessage}) / $list")

    val r = result.await()
    if (r.state != PurchaseState.PURCHASED) {
      targetManager.publishState(r)
      return@coroutineScope
    }

    // The checks run in order: a query code that isn't OK, then no detail whose productId matches
    // (ITEM_UNAVAILABLE), then a launch code that isn't OK. Each one yields ERROR carrying
    // r.billingData.
    val errorBilling = if (value.responseCode != BillingClient.BillingResponseCode.OK) {
      BillingStateResult(PurchaseState.ERROR, r.billingData, value.responseCode)
    } else {
      val launchingParams = list
        ?.find { productDetails -> productDetails.productId == productId }
        ?.let { listOf(
          BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(it)
            .build()
        ) }

      if (launchingParams == null) BillingStateResult(PurchaseState.ERROR, r.billingData, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
      else {
        val launchResult = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
          .setProductDetailsParamsList(launchingParams)
          .setObfuscatedProfileId(profileId)
          .setObfuscatedAccountId(accountId)
          .build())
        if (launchResult.responseCode == BillingClient.BillingResponseCode.OK) null
        else BillingStateResult(PurchaseState.ERROR, r.billingData, launchResult.responseCode)
      }

    }

    if (errorBilling != null) {
      targetManager.publishState(errorBilling)
    }
  }
}
