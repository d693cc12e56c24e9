package app.series

import app.coroutines.UnlockParams
import com.lantania.R
import com.lantania.model.series.UnlockResult
import listeners.ToastMessage
import com.lantania.model.series.Episode
import com.lantania.model.series.SeriesDetails
import com.lantania.util.Event

internal suspend fun SeriesDetailViewModel.unlockEpisodeContinuation(
    details: SeriesDetails,
    episode: Episode?,
    decreaseCount: Boolean,
    loginRequired: Boolean,
    ignoreUserActionRequired: Boolean,
    withInk: Boolean,
) {
    val series = details.series
    // If uiState holds null, it stays null. Loading is cleared at the end after success or
    // failure.
    // Without an episode or the series' key state there is nothing to unlock.
    val key = details.keyData
    if (episode == null || key == null) {
        toastEvent.value = Event(ToastMessage(R.string.error_general))
        return
    }
    uiState.value = uiState.value?.let { SeriesViewState.`copy$default`(it, true, 0, false, 12) }

    // decreaseCount (the confirmation's confirm) skips the confirmation sheets; a sheet needed
    // comes back as a failed Result, which handleUnlockError opens. withInk (the confirmation's
    // Use ink) goes straight to the ink unlock, whose failure opens the ink unlock sheet.
    @Suppress("UNCHECKED_CAST")
    val unlockResult = if (withInk) notificationRepo.unlockWithFetchedTier(series, episode, key, false, eventParams) else notificationRepo(
        UnlockParams(series, episode, key, decreaseCount, eventParams)
    ) as Result<UnlockResult>

    unlockResult.onSuccess { result: UnlockResult ->
        if (!result.duplicated) {
            toastEvent.value = Event(
                when {
                    result.autoUnlock -> ToastMessage(R.string.toast_episode_unlocked_by_one_tap)
                    result.isRentalUnlock -> ToastMessage(R.string.unlock_toast_rent)
                    else -> ToastMessage(R.string.toast_episode_unlocked)
                },
            )
        }

        // Navigation happens only when an episode was passed in.
        if (episode != null) {
            dialogEvent.value = Event(
                ActionToEpisode(
                    details.series.id,
                    episode.id,
                    buildEventPairs(),
                    true,
                ),
            )
        }
    }.onFailure { throwable ->
        handleUnlockError(throwable, details.series, episode)
    }

    uiState.value = uiState.value?.let { SeriesViewState.`copy$default`(it, false, 0, false, 12) }
}
