/*
 * Serves genre data by reading the local source first and going to the remote source only when the
 * local read fails with NoSuchElementException; the remote result is then written back locally.
 * Any other local failure is rethrown, so it is returned as a failed Result. Series-by-genre pages
 * always come from the remote source. The browse and content types are mapped to a series type
 * string before that call.
 */
package com.lantania.data.repository.genre

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre
import com.lantania.model.series.SeriesType
import java.util.NoSuchElementException
import javax.inject.Inject

class GenreDataRepository @Inject constructor(
    private val localDataSource: GenreLocalDataSource,
    private val remoteDataSource: GenreRemoteDataSource
) : GenreRepository {
    override suspend fun getGenreList(novelGenre: Boolean): Result<List<Genre>> =
        localDataSource.getGenreList(novelGenre).recoverCatching {
            // Only a cache miss leads to a remote call. Any other exception thrown here stays a
            // failure of the returned Result.
            if (it is NoSuchElementException) {
                remoteDataSource.getGenreList(novelGenre).getOrThrow().apply {
                    // The Result of the insert is discarded, so a reported write failure still
                    // returns the remote list.
                    localDataSource.insertGenreList(this)
                }
            } else {
                throw it
            }
        }

    override suspend fun getGenre(id: Long): Result<Genre> =
        localDataSource.getGenre(id).recoverCatching {
            if (it is NoSuchElementException) {
                remoteDataSource.getGenre(id).getOrThrow().apply {
                    localDataSource.insertGenre(this)
                }
            } else {
                throw it
            }
        }

    override suspend fun getSeriesByGenrePagedList(
        genreId: Long,
        contentType: SeriesContentType,
        browseType: SeriesBrowseType,
        pagination: Pagination
    ) = remoteDataSource.getSeriesByGenre(
        genreId,
        pagination.page,
        when (browseType) {
            // Example: PREMIUM with COMICS gives COMIC. PREMIUM with any other content type gives
            // NOVEL.
            SeriesBrowseType.PREMIUM -> {
                if (contentType == SeriesContentType.COMICS) SeriesType.COMIC
                else SeriesType.NOVEL
            }
            SeriesBrowseType.FREE2READ -> {
                if (contentType == SeriesContentType.COMICS) SeriesType.COMMUNITY_COMIC
                else SeriesType.COMMUNITY_NOVEL
            }
        }.raw,
        pagination.sort?.name
    )

    override suspend fun syncGenreList(): Result<Unit> = runCatching {
        // A successful non-novel read ends the sync at once with success. The novel list is not
        // read in that case.
        val isEmpty = localDataSource.getGenreList(false).exceptionOrNull() ?: return@runCatching

        if (isEmpty is NoSuchElementException) {
            val comicGenres = remoteDataSource.getGenreList(false).getOrThrow()
            val novelGenres = remoteDataSource.getGenreList(true).getOrThrow()
            // Both remote fetches must succeed before anything is inserted. The insert Results are
            // discarded.
            localDataSource.insertGenreList(comicGenres)
            localDataSource.insertGenreList(novelGenres)
        } else {
            throw isEmpty
        }
    }

    override suspend fun clearCacheData() {
        localDataSource.clearLocalData()
    }
}
