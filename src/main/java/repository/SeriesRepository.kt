package repository

/** Loads a series' episode info ahead of a screen that shows it (the episode preview). */
class SeriesRepository(
    private val episodes: com.lantania.data.repository.series.EpisodeRepository,
) {
    /**
     * Fetches the episodes [episodeIds] of [seriesId] from the server into the episode store, for
     * the load that [uuid] names; a failed fetch leaves what the store held.
     */
    suspend fun prefetchEpisodeInfoByUUID(uuid: String, seriesId: Long, episodeIds: List<Long>) {
        episodeIds.forEach { episodes.getEpisode(seriesId, it, fetch = true) }
    }
}
