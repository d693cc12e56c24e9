package app.campaign

import androidx.lifecycle.MutableLiveData
import app.coroutines.SeriesActionUseCase
import app.session.SessionState2
import app.ui.base2.TrackingViewModel

class CampaignDetailViewModel(
    private val repository: SeriesActionUseCase,
    private val tracker: SessionState2
) : TrackingViewModel(0) {
    var pendingRef: String? = null
    val result = MutableLiveData<Any>()
}
