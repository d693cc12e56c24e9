/*
 * Declares network reads for genres and a paged series query. seriesType receives a SeriesType's
 * raw string, and sortType is null when the pagination has no sort.
 */
package com.lantania.data.repository.genre

import com.lantania.data.RemoteDataSource
import com.lantania.model.genre.Genre
import com.lantania.model.PagedData
import com.lantania.model.series.Series

interface GenreRemoteDataSource : RemoteDataSource {
    suspend fun getGenreList(isNovel: Boolean): Result<List<Genre>>
    suspend fun getGenre(id: Long): Result<Genre>

    suspend fun getSeriesByGenre(
        genreId: Long,
        pageNum: Int,
        seriesType: String,
        sortType: String?
    ): Result<PagedData<Series>>
}
