/*
 * Claims a cookie by a text code after a 1200 ms pause, sending TokenPromotionParams built from
 * the view model's screen and promotion fields through codeRepository. The result is posted to
 * claimResult as an Event.
 */
package app.welnovel

import app.promotion.TokenPromotionParams
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.util.Event
import kotlinx.coroutines.delay

class ClaimCookieCodeAction(
    private val code: String,
    private val viewModel: WelnoVelViewModel
) {
    suspend operator fun invoke() {
        delay(1200)

        val params = TokenPromotionParams(
            token = code,
            entryPath = viewModel.screenName,
            promotionId = viewModel.promotionId,
            promotionName = viewModel.promotionName
        )

        val result = viewModel.codeRepository(params)

        if (result.isSuccess)
            viewModel.claimResult.value = Event(result.getOrThrow() as WelnoVelClaim)

        if (result.isFailure)
            // Every failure, whatever its cause, becomes the same NOT_AVAILABLE claim instead of
            // being passed on.
            viewModel.claimResult.value = Event(WelnoVelClaim(WelnoVelStatus.StatusCode.NOT_AVAILABLE))
    }
}
