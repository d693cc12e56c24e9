package app.res

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesToggleUseCase
import app.events.ObservationUseCase
import app.events.UserBalanceStateProvider
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.model.EventParams
import com.lantania.model.eventParamsOf
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierItem
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import earning.EarningViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.UUID
import app.ui.base2.StateProvider
import app.ui.base2.StatefulViewModel

/**
 * Holds the unlock sheet state and exposes seriesToggleUseCase and intentChannel to
 * UnlockEpisodeContinuation.
 */
class EpisodeUnlockViewModel(
    val savedStateHandle: SavedStateHandle,
    val seriesToggleUseCase: SeriesToggleUseCase,
    private val unlockActionUseCase: SeriesActionUseCase,
    private val keyActionUseCase: SeriesActionUseCase,
    val earningViewModel: EarningViewModel,
    private val userBalanceStateProvider: UserBalanceStateProvider,
    episodeUnlockSessionProvider: ObservationUseCase
) : StatefulViewModel<StateProvider>(EpisodeUnlockSheetViewState()) {

    var unlockCounter: Int = 0

    /**
     * Eagerly starts collecting at once. The value is Unauthorized until the provider emits.
     */
    val sessionFlow = episodeUnlockSessionProvider.flow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SessionState.Unauthorized
    )

    private var isUnlocking = false

    init {
        // Triggered before the collector starts; the balance provider is triggered last.
        episodeUnlockSessionProvider.trigger.tryEmit(Unit)
        viewModelScope.launch {
            UnlockStateCollector(0, this@EpisodeUnlockViewModel).run()
        }
        viewModelScope.launch {
            // Each balance goes into the state; the earning status stays as it is.
            userBalanceStateProvider.balance.collect {
                effectChannel.send((state.value as EpisodeUnlockSheetViewState).copy(balance = it.total))
            }
        }
        userBalanceStateProvider(Unit)
    }

    /**
     * The sheet's session (on opening, then on sign-in or sign-out) has its balance: it is synced, so a
     * new sheet shows the ink that came since the last sync (a redeemed code), and the provider reports it.
     */
    fun onSessionChanged(session: Any?) {
        viewModelScope.launch { userBalanceStateProvider.balanceManager.syncInkBalance { } }
        userBalanceStateProvider(Unit)
    }

    /**
     * Takes balance and earningStatus from the new state and keeps errorInfo from the previous
     * one.
     */
    override fun reduce(previous: StateProvider, current: StateProvider) =
        (previous as EpisodeUnlockSheetViewState).run {
            copy(
                balance = (current as EpisodeUnlockSheetViewState).balance,
                earningStatus = current.earningStatus
            )
        }

    /** Set once an ad unlock went through: the sheet then keeps its ad button. */
    var isSuccessUnlock = false

    /** Keeps the balance current across sign-in and sign-out while the sheet is open. */
    suspend fun observeSessionInfo(): Nothing = sessionFlow.collect { onSessionChanged(it) }

    fun navigateToInkShop() {
        viewModelScope.launch {
            intentChannel.send(GoInkShop(eventParamsOf("entry_path" to Screen.DIALOG_UNLOCK.screenName)))
        }
    }

    /** Asks the sheet to show a rewarded video; its uuid comes back with the reward (startUnlock). */
    fun requestRewardedVideo(episode: Episode?) {
        viewModelScope.launch {
            intentChannel.send(ShowRewardedVideo(UUID.randomUUID().toString(), episode?.id ?: 0L))
        }
    }

    /**
     * Buys the tier item with ink (UnlockEpisodeContinuation). One-tap is the tier's auto-unlock,
     * offered for single-key items only.
     */
    fun unlock(series: Series, episode: Episode?, item: KeyTierItem, eventParams: EventParams) {
        val keyTier = savedStateHandle.get<KeyTier>("keyTier") ?: return
        viewModelScope.launch {
            UnlockEpisodeContinuation(
                this@EpisodeUnlockViewModel,
                series,
                episode,
                item,
                keyTier.autoUnlock && item.keyCnt == 1,
                keyTier,
                eventParams,
                keyTier.keyTierItems.size == 1
            ).run()
        }
    }

    fun startUnlock(series: Series?, episode: Episode, eventParams: EventParams, uuid: String) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            adUnlockCoroutine(uuid, series ?: return@launch, episode, this@EpisodeUnlockViewModel, eventParams)
        }
    }


    /**
     * Writes the unlock count and both prices into the given params in place.
     */
    fun appendUnlockParams(eventParams: EventParams, keyTierItem: KeyTierItem) {
        val uiState = state.value as EpisodeUnlockSheetViewState
        eventParams.put("unlock_count" to keyTierItem.keyCnt)
        eventParams.put("ink" to keyTierItem.sellingPrice)
        eventParams.put("original_ink" to keyTierItem.retailPrice)
    }

    companion object {
        /**
         * Builds new params holding the dialog entry path and ids, then adds the unlock fields.
         */
        fun createUnlockParams(
            viewModel: EpisodeUnlockViewModel,
            keyTierItem: KeyTierItem,
            seriesId: Long,
            episodeId: Long
        ) =
            eventParamsOf(
                "entry_path" to Screen.DIALOG_UNLOCK.screenName,
                "series_id" to seriesId,
                "episode_id" to episodeId
            ).apply {
                viewModel.appendUnlockParams(this, keyTierItem)
            }
    }

}
