package account.settings

import androidx.lifecycle.MutableLiveData
import app.coroutines.SeriesToggleUseCase
import app.ui.base2.TrackingViewModel

class AccountLoadingViewModel(
    val seriesToggleUseCase: SeriesToggleUseCase,
) : TrackingViewModel() {

    val loadingState = MutableLiveData(false)
    /**
     * The same LiveData instance as loadingState, not a copy, so both read and write one value. It
     * starts at false.
     */
    val isLoading: MutableLiveData<Boolean> = loadingState
}
