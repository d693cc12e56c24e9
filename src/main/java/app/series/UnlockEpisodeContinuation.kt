package app.series

import app.domain.UnlockParams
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
) {
    val series = details.series
    // If uiState holds null, it stays null. Loading is cleared at the end after success or
    // failure.
    uiState.value = uiState.value?.copy(loading = true)

    val unlockResult = unlock(
        UnlockParams(
            series,
            episode,
            true,
            eventParams,
            decreaseCount,
            loginRequired,
            ignoreUserActionRequired,
        ),
    )

    unlockResult.onSuccess { result ->
        if (!result.duplicated) {
            _toastMessage.value = Event(
                when {
                    result.autoUnlock -> ToastMessage(R.string.toast_episode_unlocked_by_one_tap)
                    result.isRentalUnlock -> ToastMessage(R.string.unlock_toast_rent)
                    else -> ToastMessage(R.string.toast_episode_unlocked)
                },
            )
        }

        // Navigation happens only when an episode was passed in.
        if (episode != null) {
            _navigateToDirection.value = Event(
                ActionToEpisode(
                    details.series.id,
                    episode.id,
                    eventPairs(),
                    true,
                ),
            )
        }
    }.onFailure { throwable ->
        handleUnlockFailure(throwable, details.series, episode)
    }

    uiState.value = uiState.value?.copy(loading = false)
}
