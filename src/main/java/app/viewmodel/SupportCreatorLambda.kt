/*
 * SupportCreatorLambda builds event parameters for a creator support and hands them to the view
 * model's preference object for tracking, together with four user property keys and two analytics
 * providers. OfferWallRewardLambda first reads the current ink balance and then asks the content
 * repository to handle an offer wall timestamp. It emits, in the given scope, a popup for a
 * non-zero reward or a toast for a failure.
 */
package app.viewmodel

import app.analytics.TrackingParams
import com.lantania.exception.ApiException
import com.lantania.extensions.toInkCost
import com.lantania.model.ads.EarningReward
import com.lantania.model.ads.GotInkType
import com.lantania.model.eventParamsOf
import com.lantania.model.purchase.InkBalance
import earning.OfferWallTimestamp
import app.events.EventPropertyCollector
import kotlinx.coroutines.CoroutineScope
import listeners.ToastMessage
import app.resources13.MainViewModel
import app.resources13.OpenGotInkPopup
import app.resources13.ShowToast
import app.resources13.StringResources
import org.threeten.bp.q_2
import app.analytics2.AnalyticsProvider

suspend fun SupportCreatorLambda(srv: AppUpdateViewModel, creatorId: Long,creatorName: String,inkAmount: Int){
  val params = eventParamsOf(
        "creator_id" to creatorId,
        "creator_name" to creatorName,
        "ink" to inkAmount,
        "ink_cost" to inkAmount.toInkCost(),
        "last_support_date" to q_2.g0()
    )
    val platforms = listOf(AnalyticsProvider.BRAZE,AnalyticsProvider.AMPLITUDE)
    val userPropertyKeys = listOf("ink_balance","total_spent_ink","first_support_creator_id","first_support_date")
   (srv.preference as EventPropertyCollector).runSuspending(TrackingParams("creator_supported", params, userPropertyKeys, platforms))
}
suspend fun OfferWallRewardLambda(scope: CoroutineScope,viewModel: MainViewModel,timestamp: Long){
  val balance: InkBalance? = viewModel.inkBalance.value
    // Read before the repository call, so the popup shows the total held beforehand, or 0 when no
    // balance is loaded.
    val currentInk = balance?.total ?: 0
  viewModel.contentRepository.handleEvent(OfferWallTimestamp(timestamp)).fold(
        onSuccess =  { reward: EarningReward ->
            if (reward.amount != 0) {
                viewModel.emitEventInScope(
                    scope, OpenGotInkPopup(
                    type = GotInkType.OFFER_WALL,
                    amount = reward.amount,
                    currentInk = currentInk))
            }
        },
        onFailure = {
            viewModel.emitEventInScope(
                scope, ShowToast(
                when (it) {
                    is ApiException -> ToastMessage(msg = it.error.message)
                    is NoSuchElementException -> ToastMessage()
                    else -> if(it.message.isNullOrBlank()){
                        // Other failures show their own message, or this general error string when
                        // the message is null or blank; a NoSuchElementException gets a default
                        // ToastMessage.
                        ToastMessage(msgResId = StringResources.error_general)
                    }else{
                        ToastMessage(msg = it.message)
                    }
                }
            ))
        }
    )
}
