/*
 * Turns one Play Billing Purchase into a BillingStateResult for a product. invoke checks the local
 * store for a saved transaction for productId; if one exists it returns PURCHASED from that
 * record, otherwise it fetches purchase info from repository.api and hands it to
 * PurchaseVerificationTask. Every BillingData built or copied here takes quantity, orderId, token,
 * JSON and signature from the same Purchase. The existing-record path also writes
 * repository.retryDelay.
 */
package app.billing

import app.billing2.BillingTransactionEntity
import app.billing2.PurchaseDao
import app.scope.CoroutineConfig
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.withContext

/**
 * 구매 처리를 담당하는 클래스
 */
class PurchaseProcessor(
    private val repository: BillingManager,
    private val productId: String,
    private val purchase: Purchase
) {

    /**
     * 구매 프로세스 처리 및 결과 반환
     * @return 구매 결과 상태
     */
    suspend operator fun invoke(): BillingStateResult {
        // 먼저 로컬 데이터베이스에서 이전 구매 기록 확인
        val dao = getPurchaseDao()
        // Lookup is keyed by productId only, so any saved row for the product sends this Purchase
        // down the existing path whatever its token.
        val entity = dao.getPurchase(productId)

        return if (entity != null) {
            handleExistingPurchase(entity)
        } else {
            processNewPurchase()
        }
    }

    /**
     * Room 데이터베이스의 PurchaseDao 인스턴스 반환
     */
    private fun getPurchaseDao(): PurchaseDao {
        return repository.store.purchaseDao()
    }

    /**
     * 이전 구매가 있는 경우 처리
     */
    private fun handleExistingPurchase(entity: BillingTransactionEntity): BillingStateResult {
        // creditId is parsed as a number, so "1500" sets 1500 while a non-numeric or empty
        // creditId sets 0.
        repository.retryDelay = entity.creditId.toLongOrNull() ?: 0L

        return BillingStateResult(
            PurchaseState.PURCHASED,
            billingData = BillingData(
                creditId = entity.creditId,
                productId = productId,
                quantity = purchase.quantity,
                orderId = purchase.orderId,
                purchaseToken = purchase.purchaseToken,
                originalJson = purchase.originalJson,
                signature = purchase.signature,
                extras = entity.data
            ),
        )
    }

    /**
     * 새로운 구매 처리
     */
    private suspend fun processNewPurchase(): BillingStateResult {
        // 구매 정보 가져오기 시도
        val fetchResult = runCatching { repository.api.fetchPurchase(productId) }
        // Null covers both a thrown exception and a null return; in the latter case error below is
        // null.
        val purchaseResult = fetchResult.getOrNull()

        // The error result carries an empty creditId and no extras.
        return if (purchaseResult == null) {
            // 구매 정보 가져오기 실패
            BillingStateResult(
                PurchaseState.ERROR,
                error = fetchResult.exceptionOrNull(),
                billingData = BillingData(
                    creditId = "",
                    productId = productId,
                    quantity = purchase.quantity,
                    orderId = purchase.orderId,
                    purchaseToken = purchase.purchaseToken,
                    originalJson = purchase.originalJson,
                    signature = purchase.signature,
                    extras = null
                )
            )
        } else {
            // 가져온 정보로 구매 처리
            val result = withContext(CoroutineConfig.ioDispatcher) {
                // The task runs on the IO dispatcher; its creditId and extras survive the copy
                // below, and a null billingData stays null.
                PurchaseVerificationTask(repository, productId, purchaseResult)
                    .invoke()
            }
            // 결과의 결제 데이터에 현재 구매 정보를 채워 반환
            result.copy(
                billingData = result.billingData?.copy(
                    quantity = purchase.quantity,
                    orderId = purchase.orderId,
                    purchaseToken = purchase.purchaseToken,
                    originalJson = purchase.originalJson,
                    signature = purchase.signature
                )
            )
        }
    }
}
