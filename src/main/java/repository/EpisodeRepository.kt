package repository

import com.lantania.model.series.Episode
import item.ItemModel

/**
 * The episodes that the preview shows, with their pages, from the episode store (which the
 * prefetch of [SeriesRepository.prefetchEpisodeInfoByUUID] filled).
 */
class EpisodeRepository(
    private val episodes: com.lantania.data.repository.series.EpisodeRepository,
) {
    /** The first of [episodeIds] in [seriesId] with its pages; null when it can't be had. */
    suspend fun getPublicViewableEpisodePair(episodeIds: List<Long>, seriesId: Long): EpisodePair? =
        episodeIds.firstOrNull()?.let { id ->
            episodes.getEpisode(seriesId, id, fetch = false).getOrNull()?.let { EpisodePair(it, it.contents) }
        }

    /** An episode and the items of its content. */
    data class EpisodePair(val episode: Episode, val items: List<ItemModel>) {
        /** The server answers no deleted episode (it is not found), so one that it gave is not deleted. */
        val Episode.isDeleted: Boolean get() = false
    }
}
