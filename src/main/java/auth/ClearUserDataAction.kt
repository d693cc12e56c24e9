package auth

import app.coroutines.SeriesAuthUseCase
import app.preferences.PreferenceReader
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.repository.layout.HomeSectionTypeRepository
import com.lantania.data.repository.library.LibraryRecentRepository
import com.lantania.data.repository.marketing.ReadingCampaignRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.series.SeriesKeyDataModelRepository
import com.lantania.data.repository.series.SeriesNavigationRepository
import com.lantania.exception.DownloadedContentExistException
import com.lantania.extensions.clearUserData

class ClearUserDataAction(
    private val repositories: SeriesAuthUseCase,
    private val options: ConfirmParams,
) {
    /**
     * The repositories are the episode use case's (AppComponent.provideEpisodeUseCase), in the
     * slots its constructor puts them. Nothing is cleared if downloads exist and the action is not confirmed.
     */
    suspend fun run(): Result<Unit> {
        val downloadRepository = repositories.sessionManager as DownloadRepository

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
            (repositories.preference as PreferenceReader).clearUserData()
            (repositories.userStatusManager as SeriesKeyDataModelRepository).deleteAll()
            (repositories.analyticsHelper as SeriesNavigationRepository).deleteAll()
            (repositories.repository as EpisodeRepository).deleteAll()
            (repositories.analyticsRepository as LibraryRecentRepository).deleteAll()
            (repositories.secondaryRepository as ReadingCampaignRepository).deleteAll()
            (repositories.syncUserData as HomeSectionTypeRepository).clearRecentViewedData()
        }
    }
}
