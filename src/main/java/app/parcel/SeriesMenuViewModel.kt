/*
 * Holds the three use cases that SeriesToggleAction calls to update a series. It exposes the
 * session state and the progress and job LiveData to whoever observes it.
 */
package app.parcel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.SeriesLoader
import app.coroutines.SeriesMuteUpdater
import app.coroutines.SeriesToggleUseCase
import app.events.ObservationUseCase
import com.lantania.auth.SessionState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.ui.base2.TrackingViewModel

class SeriesMenuViewModel(
    val subscribeUseCase: SeriesToggleUseCase,
    val changeSeriesNotificationStatus: SeriesMuteUpdater,
    val changePrivateReadingUseCase: SeriesLoader,
    observationUseCase: ObservationUseCase,
) : TrackingViewModel() {

    val uiState = observationUseCase.flow
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    val progress = MutableLiveData<Any?>()
    /**
     * SeriesToggleAction sets this to a new Event after each successful update. Failures leave it
     * unchanged.
     */
    val job = MutableLiveData<Any>()
    init {
        observationUseCase.trigger.tryEmit(Unit)
    }
}
