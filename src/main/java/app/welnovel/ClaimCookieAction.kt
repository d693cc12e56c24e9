/*
 * Claims a cookie by its id after a 1200 ms pause. It builds PromotionEntryParams from the view
 * model's screen name and promotion fields and runs the view model's cookieRepository. The outcome
 * goes to claimResult: the returned WelnoVelClaim on success, or a NOT_AVAILABLE claim on failure.
 */
package app.welnovel

import app.promotion.PromotionEntryParams
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.util.Event
import kotlinx.coroutines.delay

class ClaimCookieAction(
    private val cookieId: Long,
    private val viewModel: WelnoVelViewModel
) {
    suspend operator fun invoke() {
        delay(1200)

        val params = PromotionEntryParams(
            id = cookieId,
            entryPath = viewModel.screenName,
            promotionId = viewModel.promotionId,
            promotionName = viewModel.promotionName
        )

        val result = viewModel.cookieRepository.execute(params)
            
        if (result.isSuccess)
            // A success value that is not a WelnoVelClaim makes this cast throw out of invoke
            // instead of posting anything.
            viewModel.claimResult.value = Event(result.getOrThrow() as WelnoVelClaim)

        if (result.isFailure)
            viewModel.claimResult.value = Event(WelnoVelClaim(WelnoVelStatus.StatusCode.NOT_AVAILABLE))
    }
}
