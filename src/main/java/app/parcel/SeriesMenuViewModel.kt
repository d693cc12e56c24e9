package app.parcel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.SeriesLoader
import app.coroutines.SeriesMuteUpdater
import app.coroutines.SeriesToggleUseCase
import app.events.ObservationUseCase
import com.lantania.auth.SessionState
import app.coroutines2.r1_2
import kotlinx.coroutines.flow.stateIn
import app.ui.base2.TrackingViewModel

class SeriesMenuViewModel(
    val subscribeUseCase: SeriesToggleUseCase,
    val changeSeriesNotificationStatus: SeriesMuteUpdater,
    val changePrivateReadingUseCase: SeriesLoader,
    observationUseCase: ObservationUseCase,
) : TrackingViewModel() {

    /**
     * Holds SessionState.Unauthorized until the observed flow emits. Collection is bound to
     * viewModelScope.
     */
    val uiState = observationUseCase.observe()
        .stateIn(viewModelScope, r1_2.a, SessionState.Unauthorized)
    val progress = MutableLiveData<Any?>()
    val job = MutableLiveData<Any>()
    init {
        // Runs once per view model, after uiState has been set up, because property initializers
        // run before init.
        observationUseCase(Unit)
    }
}
