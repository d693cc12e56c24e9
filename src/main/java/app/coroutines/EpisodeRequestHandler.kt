package app.coroutines

import app.analytics.AnalyticsEvent
import app.events.EpisodeEventHandler
import app.params.EpisodeParams
import app.scope.CoroutineConfig
import com.lantania.data.repository.series.EpisodeRepository
import kotlinx.coroutines.withContext

class EpisodeRequestHandler(
    private val episodeRepository: EpisodeRepository,
) : AnalyticsEvent() {

    /**
     * Only construction runs on the IO dispatcher. Later calls on the returned object run in the
     * caller's context.
     */
    suspend fun load(params: SeriesEpisodeParams) = withContext(CoroutineConfig.ioDispatcher) { LoadPageUseCase(params, episodeRepository) }
    suspend fun load(params: EpisodeParams) = withContext(CoroutineConfig.ioDispatcher) { EpisodeEventHandler(episodeRepository, params) }

}
