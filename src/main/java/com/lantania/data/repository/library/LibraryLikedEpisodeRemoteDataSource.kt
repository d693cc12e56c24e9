package com.lantania.data.repository.library

interface LibraryLikedEpisodeRemoteDataSource {
    /**
     * Takes raw values; the repository converts content type and sort into these strings.
     */
    suspend fun getLikedEpisodeList(
        pageNum: Int,
        since: Long,
        seriesType: String?,
        sortType: String?
    ): Result<List<LikedEpisode>>
}
