package app.res

import app.log.AppLogger
import app.ui.download.UnlockRepository
import auth.SessionParams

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
        .onFailure { AppLogger.logWarning("ClearSessionData: clearContentStorage failed: $it", emptyArray()) }
    // Unlike content storage, a failed abandonSession is rethrown, so the returned Result fails
    // and gets logged.
    unlockRepository.seriesRepository.abandonSession().getOrThrow()
}.onFailure { AppLogger.logWarning("ClearSessionData failed: $it", emptyArray()) }
