package app.campaign

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.SeriesActionUseCase
import app.session.UnlockTutorialStateUseCase
import app.ui.base2.TrackingViewModel
import com.lantania.model.ads.AdCampaign
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * The ad campaign detail screen: [fetch] loads the campaign into [result]; its call to action
 * opens the campaign's page ([navCampaignDetail]), the help link goes out as [openUrlEvent]. A load
 * that fails asks the screen to retry ([retryCheckTierStatusEvent]); a campaign without a page
 * yet is announced as upcoming ([showUpcomingCampaignDialog]).
 */
class CampaignDetailViewModel(
    private val repository: SeriesActionUseCase,
    private val tracker: UnlockTutorialStateUseCase
) : TrackingViewModel(0) {
    var pendingRef: String? = null
    val result = MutableLiveData<Any>()
    val navCampaignDetail = MutableLiveData<Intent>()
    val showUpcomingCampaignDialog = MutableLiveData<Event<String>>()
    val retryCheckTierStatusEvent = MutableLiveData<Event<Unit>>()
    val openUrlEvent = MutableLiveData<Event<String>>()

    /** Loads campaign [campaignId]; [aref] is the referrer its page is opened with. */
    fun fetch(campaignId: Long, aref: String) {
        pendingRef = aref
        viewModelScope.launch {
            repository.getAdCampaignDetails(campaignId)
                .onSuccess { campaign -> campaign?.let { result.value = it } }
                .onFailure {
                    errorEvent.value = toErrorEvent(it)
                    retryCheckTierStatusEvent.value = Event(Unit)
                }
        }
    }

    /** The call to action: the campaign's page with the referrer, or the upcoming notice. */
    fun onCtaClick(campaign: AdCampaign?) {
        val url = campaign?.url
        if (url.isNullOrBlank()) {
            campaign?.description?.let { showUpcomingCampaignDialog.value = Event(it) }
            return
        }
        val uri = Uri.parse(url).let { if (pendingRef.isNullOrEmpty()) it else it.buildUpon().appendQueryParameter("aref", pendingRef).build() }
        navCampaignDetail.value = Intent(Intent.ACTION_VIEW, uri)
    }
}
