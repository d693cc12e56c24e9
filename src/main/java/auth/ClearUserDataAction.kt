package auth

import app.coroutines.SeriesAuthUseCase
import com.lantania.exception.DownloadedContentExistException
import com.lantania.extensions.clearUserData

class ClearUserDataAction(
    private val repositories: SeriesAuthUseCase,
    private val options: ConfirmParams,
) {
    /**
     * Nothing is cleared if downloads exist and the action is not confirmed.
     */
    suspend fun run(): Result<Unit> {
        val downloadRepository = repositories.sessionManager

        // A failed size lookup is passed on as is; only the clean-up steps are caught.
        return downloadRepository.getDownloadedContentSize().mapCatching { totalSize ->
            if (totalSize != 0L) {
                // The exception is thrown before any user data step, so nothing is wiped.
                if (options.confirmed) {
                    downloadRepository.clearContentStorage()
                } else {
                    throw DownloadedContentExistException()
                }
            }

            // A throw here stops the later steps and becomes the returned failure.
            repositories.preference.clearUserData()
            repositories.userStatusManager.deleteAll()
            repositories.analyticsHelper.deleteAll()
            repositories.repository.deleteAll()
            repositories.analyticsRepository.deleteAll()
            repositories.secondaryRepository.deleteAll()
            repositories.syncUserData.clearRecentViewedData()
        }
    }
}
