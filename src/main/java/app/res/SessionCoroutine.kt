/*
 * Unlocks the saved episode with a rewarded video: it checks the cached daily ad cap, requests a
 * fresh earning status on the IO context, stores it in UI state, then sends either a RewardedVideo
 * event or a toast.
 */
package app.res

import app.log.AppLogger
import app.scope.CoroutineConfig
import com.lantania.auth.userId
import com.lantania.model.ads.EarningStatus
import com.lantania.model.series.Episode
import kotlinx.coroutines.withContext
import listeners.ToastMessage

suspend fun EpisodeUnlockViewModel.unlockEpisode() {
    val currentStatus = uiState.value.earningStatus
    // With cap 5 and 5 watched, it stops here without a request; a null status leaves the decision
    // to the request.
    if (currentStatus != null && currentStatus.dailyVideoAdCap <= currentStatus.dailyVideoAdWatchCnt) {
        eventChannel.send(ShowToast(ToastMessage(R.string.toast_watch_ad_end)))
        return
    }

    // With no saved episode it returns silently, before loading is shown.
    val episode = savedStateHandle.get<Episode>("episode") ?: return
    val episodeId = episode.id
    eventChannel.send(ShowLoading)

    val result = withContext(CoroutineConfig.ioContext, adControl::request)
    result.onSuccess {
        // Storing the fresh counts first lets the next call's early cap check use them.
        stateChannel.send(uiState.value.copy(unlockInfo, it))
        if (it.dailyVideoAdCap > it.dailyVideoAdWatchCnt) {
            // Transaction id is "<userId>:<current time in ms>"
            val sessUid = sessionState.value.userId()
            val transactionId = "$sessUid:${System.currentTimeMillis()}"
            eventChannel.send(RewardedVideo(episodeId, transactionId))
        } else {
            eventChannel.send(ShowToast(ToastMessage(R.string.toast_watch_ad_end)))
        }
    }.onFailure {
        eventChannel.send(ShowToast(ToastMessage(R.string.toast_watch_ad_unlock_fail)))
        // On failure the state gets a default EarningStatus, replacing the previous limits.
        stateChannel.send(uiState.value.copy(unlockInfo, EarningStatus()))
    }
}
