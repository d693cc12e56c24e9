/*
 * Runs an ad-based unlock through the earning view model's handleEvent and reports the outcome as
 * UnlockState values on the view model's intent channel. Success sets isSuccessUnlock and sends
 * UnlockActionVisibility, an unlocked toast and a back state aimed at the episode, in that order.
 * Failure sends UnlockActionVisibility and then either a back state or a failure toast.
 */
package app.res

import com.lantania.exception.ApiException
import com.lantania.model.EventParams
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.model.purchase.KeyTier
import com.lantania.ui.episode.unlock.EpisodeUnlockBackState
import earning.WatchToEarn
import listeners.ToastMessage

suspend fun adUnlockCoroutine(
    rewardedType: String,
    series: Series,
    episode: Episode,
    viewModel: EpisodeUnlockViewModel,
    params: EventParams
) {
    val channel = viewModel.intentChannel
    // autoUnlock is false when the saved state holds no KeyTier under "keyTier".
    val autoUnlock = viewModel.savedStateHandle.get<KeyTier>("keyTier")?.autoUnlock ?: false

    // Any throwable from handleEvent goes to onFailure instead of propagating to the caller.
    runCatching {
        viewModel.earningViewModel.handleEvent(
            WatchToEarn(rewardedType, series, episode, autoUnlock, params)
        )
    }.fold(
        onSuccess = {
            viewModel.isSuccessUnlock = true
            channel.send(UnlockActionVisibility)
            channel.send(ShowToast(ToastMessage(msgResId = StringResources.toast_episode_unlocked_ad)))
            channel.send(
                UnlockBackState(
                    EpisodeUnlockBackState(
                        actionId = ViewIds.action_to_episode,
                        series = series,
                        episode = episode
                    )
                )
            )
        },
        onFailure = { e ->
            channel.send(UnlockActionVisibility)

            if (e is ApiException && e.error.code == 409){
                // A 409 ApiException still returns to the episode, but it shows no toast and
                // leaves isSuccessUnlock unchanged.
                channel.send(
                    UnlockBackState(
                        EpisodeUnlockBackState(
                            actionId = ViewIds.action_to_episode,
                            series = series,
                            episode = episode
                        )
                    )
                )
                // Leaving the fold here skips the failure toast below.
                return@fold
            }

            channel.send(ShowToast(ToastMessage(msgResId = StringResources.toast_watch_ad_unlock_fail)))
        }
    )
}
