package app.welnovel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.promotion.PromotionEntryParams
import app.promotion.TokenPromotionParams
import kotlinx.coroutines.launch
import app.coroutines.DispatchingUseCase
import app.coroutines.SeriesActionUseCase
import com.lantania.analytics.Screen
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.util.Event
import app.ui.base2.TrackingViewModel

class WelnoVelViewModel(
  val codeRepository: DispatchingUseCase,
  val cookieRepository: SeriesActionUseCase
) : TrackingViewModel(0) {
  /**
   * Stays null unless the caller sets it; it is forwarded as linkedPromotionId.
   */
  var promotionId: Long? = null

  var promotionName: String? = null

  /**
   * Each claim is wrapped in an Event.
   */
  val claimResult: MutableLiveData<Event<WelnoVelClaim>> = MutableLiveData()

  /**
   * Defaults to the INBOX_GIFT screen; construction throws if that screen has no name.
   */
  var screenName: String = Screen.INBOX_GIFT.screenName!!

  /**
   * Claims fortune cookie [cookieId] (the cookie use case), entered from [screenName]; the claim
   * is posted to [claimResult], a failure goes to the error handling.
   */
  fun claimCookie(cookieId: Long) {
    viewModelScope.launch {
      cookieRepository(PromotionEntryParams(cookieId, screenName, promotionId, promotionName))
        .onSuccess { claimResult.value = Event(it as WelnoVelClaim) }
        .onFailure { handleError(it) }
    }
  }

  /**
   * Claims the Monday ink cookie by its promotion [token] (the code use case), as [claimCookie].
   */
  fun claimCookieByToken(token: String) {
    viewModelScope.launch {
      codeRepository(TokenPromotionParams(token, screenName, promotionId, promotionName))
        .onSuccess { claimResult.value = Event(it as WelnoVelClaim) }
        .onFailure { handleError(it) }
    }
  }
}
