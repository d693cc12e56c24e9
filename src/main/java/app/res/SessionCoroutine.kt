package app.res

import app.log.Logger2
import app.scope.CoroutineConfig
import app.ui.download.UnlockRepository
import auth.SessionParams
import com.lantania.auth.userId
import com.lantania.model.ads.EarningStatus
import com.lantania.model.series.Episode
import kotlinx.coroutines.withContext
import listeners.ToastMessage

suspend fun EpisodeUnlockViewModel.unlockEpisode() {
    val currentStatus = uiState.value.earningStatus
    // A null status skips this check and goes on to the request.
    if (currentStatus != null && currentStatus.dailyVideoAdCap <= currentStatus.dailyVideoAdWatchCnt) {
        eventChannel.send(ShowToast(ToastMessage(R.string.toast_watch_ad_end)))
        return
    }

    val episode = savedStateHandle.get<Episode>("episode") ?: return
    val episodeId = episode.id
    eventChannel.send(ShowLoading)

    val result = withContext(CoroutineConfig.ioContext, adControl::request)
    result.onSuccess {
        stateChannel.send(uiState.value.copy(unlockInfo, it))
        // The cap is checked again against the fresh status, since the cached one may be stale or
        // null.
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
        stateChannel.send(uiState.value.copy(unlockInfo, EarningStatus()))
    }
}

suspend fun clearSessionData(
    params: SessionParams,
    unlockRepository: UnlockRepository
): Result<Unit> = runCatching {
    val userId = params.session.userId
    val deviceId = unlockRepository.sessionManager.getString("deviceId", null)
    // Token deletion is skipped when userId is 0 or no deviceId is stored.
    if (userId != 0L && deviceId != null) {
        unlockRepository.tierRepository.deleteMessageToken(userId, deviceId)
    }
    unlockRepository.balanceManager.reset()
    unlockRepository.unlockManager.cancelAll()
    // A storage failure is only logged, so the later steps still run.
    unlockRepository.downloadRepository.clearContentStorage()
        .onFailure { Logger2.logWarning("ClearSessionData: clearContentStorage failed: $it", emptyArray()) }
    // Unlike content storage, a failed abandonSession is rethrown, so the returned Result fails
    // and gets logged.
    unlockRepository.seriesRepository.abandonSession().getOrThrow()
}.onFailure { Logger2.logWarning("ClearSessionData failed: $it", emptyArray()) }
