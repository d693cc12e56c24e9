/*
 * Holds the episode-unlock sheet's state and runs unlocks, logging the caller's event parameters
 * once the repository unlock call returns. At construction it sends refresh signals and keeps the
 * session-state flow running. The companion builds unlock event parameters from a key tier item.
 * Each reduced state copies the current values only.
 */
package com.lantania.ui.episode.unlock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.model.EventParams
import com.lantania.model.eventParamsOf
import com.lantania.model.purchase.KeyTierItem
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import domain.LanguageRepository
import domain.UserRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.EventLogger
import session.AppDependencies
import session.SettingsSession
import unlock.UnlockState

class EpisodeUnlockSheetViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val unlockRepository: UserRepository,
    private val analyticsTracker: LanguageRepository,
    private val eventLogger: EventLogger,
    private val sessionObserver: SettingsSession,
    appDependencies: AppDependencies,
) : BaseViewModel<UnlockState>(UnlockState(0, null)) {

    var unlockRetryCount = 0
    /**
     * Started eagerly, so the flow is collected right away and holds SessionState.Unauthorized
     * until the first real session value arrives.
     */
    val uiState = appDependencies.sessionState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SessionState.Unauthorized,
    )

    /**
     * The previous state is ignored, so every new state fully replaces the old one.
     */
    override fun reduce(
        previous: UnlockState,
        current: UnlockState,
    ) = UnlockState(
        unlockRetryCount = current.unlockRetryCount,
        earningStatus = current.earningStatus,
    )

    init {
        // tryEmit does not suspend, so it can be called from init outside a coroutine. Its Boolean
        // result is not checked.
        appDependencies.refreshSignal.tryEmit(Unit)
        viewModelScope.launch {
            // This resets the field, not the unlockRetryCount inside the state. A StateFlow skips
            // equal values, so the reset runs on the initial value and on each distinct change.
            uiState.collect { unlockRetryCount = 0 }
        }
        sessionObserver.refreshSignal.tryEmit(Unit)
    }

    fun unlockEpisode(
        series: Series?,
        episode: Episode,
        eventParams: EventParams,
        uuid: String,
    ) {
        viewModelScope.launch {
            unlockRepository.unlockEpisode(
                series = series,
                episodeId = episode.id,
                impressionId = uuid,
            )
            // The log call runs only after unlockEpisode returns. If the unlock throws, nothing is
            // logged.
            eventLogger.log(eventParams)
        }
    }

    private fun addUnlockItemParams(params: EventParams, tier: KeyTierItem) {
        // The current state is read but not used.
        val state = stateFlow.value
        params.apply {
            put("unlock_count" to tier.keyCnt)
            put("ink" to tier.sellingPrice)
            put("original_ink" to tier.retailPrice)
        }
    }

    companion object {
        @JvmStatic
        fun createUnlockParams(
            viewModel: EpisodeUnlockSheetViewModel,
            item: KeyTierItem,
            seriesId: Long,
            episodeId: Long,
        ): EventParams = eventParamsOf(
            "entry_path" to Screen.DIALOG_UNLOCK.screenName,
            "series_id" to seriesId,
            "episode_id" to episodeId,
        ).apply {
            // For seriesId 12 and episodeId 34, the result holds entry_path, series_id 12 and
            // episode_id 34, plus unlock_count, ink and original_ink from the tier.
            viewModel.addUnlockItemParams(this, item)
        }
    }
}
