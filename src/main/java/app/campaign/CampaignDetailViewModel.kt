package app.campaign

import androidx.lifecycle.k0_2
import app.ui.base2.TrackingViewModel

class CampaignDetailViewModel(
    private val repository: CampaignDetailRepository,
    private val tracker: Tracker
) : TrackingViewModel(0) {
    var pendingRef: String? = null
    val result = k0_2<CollectionResult<SeriesAction>>()
}
