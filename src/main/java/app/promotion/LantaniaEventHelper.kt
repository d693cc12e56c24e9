package app.promotion

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import com.lantania.model.marketing.WelnoVelClaim

/** The analytics events of the promotions (claimWelnoVel logs the Monday ink claim with it). */
object LantaniaEventHelper {

    /** A claimed Monday ink: the amount given and where the claim came from. */
    fun getMondayInkClaimed(claim: WelnoVelClaim, params: TokenPromotionParams) = AnalyticsEvent(
        AnalyticsProvider.AMPLITUDE,
        "monday_ink_claimed",
        listOf(
            "amount" to claim.amount,
            "entry_path" to params.entryPath,
            "promotion_id" to params.promotionId,
            "promotion_name" to params.promotionName
        )
    )
}
