package repository

import com.lantania.data.api.service.SeriesService
import com.lantania.model.series.Episode
import item.ItemModel

/**
 * The episodes that the preview shows, with their pages, from the episode store (which the
 * prefetch of [SeriesRepository.prefetchEpisodeInfoByUUID] filled).
 */
class EpisodeRepository(
    private val episodes: com.lantania.data.repository.series.EpisodeRepository,
    private val service: SeriesService,
) {
    /**
     * The first of [episodeIds] in [seriesId] with its pages; id 0 (no episode read yet) gives the
     * series' first episode. Null when it can't be had.
     */
    suspend fun getPublicViewableEpisodePair(episodeIds: List<Long>, seriesId: Long): EpisodePair? {
        val id = episodeIds.firstOrNull() ?: return null
        val episode = if (id != 0L) {
            episodes.getEpisode(seriesId, id, fetch = false).getOrNull()
        } else {
            // The list straight from the server: the series itself need not be stored.
            runCatching { service.getEpisodeList(seriesId) }.getOrNull()?.minByOrNull { it.scene }
                ?.let { episodes.getEpisode(seriesId, it.id, fetch = true).getOrNull() }
        }
        return episode?.let { EpisodePair(it, it.contents) }
    }

    /** An episode and the items of its content. */
    data class EpisodePair(val episode: Episode, val items: List<ItemModel>) {
        /** The server answers no deleted episode (it is not found), so one that it gave is not deleted. */
        val Episode.isDeleted: Boolean get() = false
    }
}
