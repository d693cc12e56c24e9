/*
 * Contract callers use for genre data. Genres are read from a cache that falls back to the
 * network. Series pages are chosen by genre, content and browse type. Sync seeds the cache, and
 * clearCacheData empties it.
 */
package com.lantania.data.repository.genre

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre
import com.lantania.model.PagedData
import com.lantania.model.series.Series

interface GenreRepository {
    suspend fun getGenreList(novelGenre: Boolean): Result<List<Genre>>
    suspend fun getGenre(id: Long): Result<Genre>
    suspend fun getSeriesByGenrePagedList(
        genreId: Long,
        contentType: SeriesContentType,
        browseType: SeriesBrowseType,
        pagination: Pagination
    ): Result<PagedData<Series>>

    suspend fun syncGenreList(): Result<Unit>
    suspend fun clearCacheData()
}
