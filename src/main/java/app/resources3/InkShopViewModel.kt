/*
 * Holds the ink shop screen's state: a loading flag, the balance as a StateFlow and the latest
 * value from the user balance state provider. Its init block starts the balance observation and
 * load in order and may request the welcome dialog; sendEntryEvent logs the shop entry when
 * called.
 */
package app.resources3

import app.analytics.TrackingParams
import app.analytics2.AnalyticsProvider
import com.lantania.model.EventPair
import com.lantania.model.EventParams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.lantania.auth.SessionState
import com.lantania.ui.widget.Tag
import com.lantania.util.Event
import flags.FeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.ViewIds
import app.ui.base2.TrackingViewModel
import app.events.EventPropertyCollector
import app.events.ObservationUseCase
import app.events.UserBalanceAction
import app.events.UserBalanceStateProvider

class InkShopViewModel(val featureFlags: FeatureFlags, val inkRepository: EventPropertyCollector, userBalanceAction: UserBalanceAction, observationUseCase: ObservationUseCase, userBalanceStateProvider: UserBalanceStateProvider) : TrackingViewModel(0), Tag {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @Suppress("UNCHECKED_CAST")
    val balance: StateFlow<SessionState> = (observationUseCase.flow as Flow<SessionState>).stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    val events: MutableLiveData<Any?> = MutableLiveData()

    fun setLoading(set: Boolean) {
        // Writes from a viewModelScope coroutine, so the LiveData update runs on that scope's
        // dispatcher, not the caller's thread.
        viewModelScope.launch { loading.value = set }
    }

    /**
     * Logs the ink shop entry with the [eventPairs] it was opened with (entry_path, series_id,
     * episode_id...) and the properties named by [eventPropertyKeys].
     */
    suspend fun sendEntryEvent(eventPairs: Array<EventPair>, eventPropertyKeys: List<String>) {
        val data = EventParams().apply { eventPairs.forEach { add(it.key to it.value) } }
        // The first matching pair wins and only a Number converts: an Int 42 gives 42L, while a
        // string or missing value gives null.
        val seriesId = (eventPairs.firstOrNull { it.key == "series_id" }?.value as? Number)?.toLong()
        val episodeId = (eventPairs.firstOrNull { it.key == "episode_id" }?.value as? Number)?.toLong()
        // Every named property is sent with a null value.
        inkRepository.execute(
            TrackingParams(
                "inkshop_entered", data, seriesId, episodeId, eventPropertyKeys.map { it to null },
                listOf(AnalyticsProvider.AMPLITUDE, AnalyticsProvider.BRAZE)
            )
        )
    }

    init {
        loading.setValue(false)
        observationUseCase.trigger.tryEmit(Unit)
        // The collector is launched before params is emitted to, so results of that request can
        // land in events.
        viewModelScope.launch { userBalanceStateProvider.flow.collect { events.value = it } }
        userBalanceStateProvider.params.tryEmit(Unit)
        viewModelScope.launch(block = inkShopLoadContinuation(userBalanceAction))
        if (featureFlags.isEnabled("coachInk")) {
            dialogEvent.setValue(Event(ActionOnlyNavDirections(ViewIds.action_to_inkshop_welcome)))
        }
    }
}
