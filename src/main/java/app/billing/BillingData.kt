package app.billing

/**
 * 결제 데이터 구조체
 * @param creditId 충전 아이디
 * @param productId 상품 아이디
 * @param quantity 수량
 * @param orderId 주문번호
 * @param purchaseToken 구매토큰
 * @param originalJson 원본데이터
 * @param signature 시그니처
 * @param extras 부가데이터
 */
data class BillingData(
    val creditId: String,
    val productId: String?,
    val quantity : Int? = null,
    val orderId: String? = null,
    val purchaseToken: String? = null,
    val originalJson: String? = null,
    val signature: String? = null,
    val extras: java.util.HashMap<*, *>? = null,
)
