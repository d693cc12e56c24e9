/*
 * Holds state for the series menu sheet: two LiveData channels for menu and navigation events, and
 * the session as a StateFlow. Startup runs once when the view model is built. The session flow is
 * collected eagerly from then on and reads Unauthorized until it emits.
 */
package com.lantania.ui.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cm.ChangeSeriesFavorite
import cm.ChangeSeriesNotificationStatus
import cm.UserRepository
import com.lantania.auth.SessionState
import fm.AppDependencies
import hn.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class SeriesMenuViewModel(
    private val seriesRepository: UserRepository,
    private val changeSeriesNotificationStatus: ChangeSeriesNotificationStatus,
    private val changeSeriesFavorite: ChangeSeriesFavorite,
    dependencies: AppDependencies
) : BaseViewModel() {
    val menuEvents = MutableLiveData<Any>()
    val navigationEvents = MutableLiveData<Any>()
    val sessionState = dependencies.sessionFlow.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    init {
        dependencies.startup(Unit)
    }
}
