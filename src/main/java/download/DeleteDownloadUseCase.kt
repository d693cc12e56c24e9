package download

import com.lantania.data.repository.download.DownloadRepository
import com.lantania.model.download.DownloadedEpisode
import core.AnalyticsEvent
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext

class DeleteDownloadUseCase(
    private val repository: DownloadRepository,
    // Selects which kind of parameter this instance handles.
    private val type: Int,
) : AnalyticsEvent() {

    /**
     * Type 1 takes DownloadParams, type 2 a DownloadedEpisode, any other type a series id as a
     * Number; a params object of another kind throws ClassCastException.
     */
    /** Reads a downloaded episode's stored content (the offline episode screen shows it). */
    suspend fun loadContent(episodeId: Long) = withContext(AppDispatchers.io) {
        repository.getDownloadedEpisodeContent(episodeId)
    }

    /** Deletes every downloaded episode's stored content (the download settings' delete-all). */
    suspend fun clearAll() = withContext(AppDispatchers.io) {
        repository.clearContentStorage()
    }

    override suspend fun doWork(params: Any): Any? = when (type) {
        1 -> {
            val downloadParams = params as DownloadParams
            withContext(AppDispatchers.io) {
                repository.deleteDownloadedEpisode(downloadParams.episodeId!!)
            }
        }
        2 -> {
            val episode = params as DownloadedEpisode
            withContext(AppDispatchers.io) {
                repository.deleteDownloadedEpisode(episode.id)
            }
        }
        else -> {
            // Any Number is accepted and widened to Long.
            val seriesId = (params as Number).toLong()
            withContext(AppDispatchers.io) {
                repository.deleteDownloadedSeries(seriesId)
            }
        }
    }
}
