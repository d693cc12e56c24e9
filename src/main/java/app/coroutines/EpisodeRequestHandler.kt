package app.coroutines

import app.analytics.AnalyticsEvent
import app.params.EpisodeParams
import app.scope.CoroutineConfig
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.model.series.Episode
import kotlinx.coroutines.withContext

/**
 * Kind 0 loads the episode that [SeriesEpisodeParams] names (the series detail screen); any other
 * kind reports an episode ([EpisodeParams], whose type is the report type).
 */
class EpisodeRequestHandler(
    private val episodeRepository: EpisodeRepository,
    private val kind: Int,
) : AnalyticsEvent() {

    override suspend fun track(value: Any?): Any? = when (kind) {
        0 -> load(value as SeriesEpisodeParams)
        else -> load(value as EpisodeParams)
    }

    /**
     * The repository call runs on the IO dispatcher; a params without an episode id asks for id 0.
     * [fetch] skips the cached copy (the episode viewer: an unlock changes the episode's contents).
     */
    suspend fun load(params: SeriesEpisodeParams, fetch: Boolean = false) = withContext(CoroutineConfig.ioDispatcher) { episodeRepository.getEpisode(params.seriesId, params.episodeId ?: 0L, fetch) }
    /** A book episode's text, from its first content's file (the episode viewer's novel page). */
    suspend fun loadText(episode: Episode) = episode.contents.firstOrNull().let {
        episodeRepository.getNovelEpisodeContent(it?.fileUrl.orEmpty(), it?.isEncrypted == true)
    }

    suspend fun load(params: EpisodeParams) = withContext(CoroutineConfig.ioDispatcher) { episodeRepository.reportEpisode(params.seriesId, params.episodeId, params.type) }

}
