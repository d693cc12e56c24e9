/*
 * Exposes the user's favorite genres and genre keywords from the remote UserService, wrapping each
 * call in safeApiCall so callers receive a Result. Only the list fetch post-processes its data: it
 * orders genres by displayOrder and converts each one with the mapper.
 */
package com.lantania.data.datasource.recommendation

import app.scope.CoroutineConfig
import com.lantania.data.api.post.FavoriteGenreBody
import com.lantania.data.api.post.FavoriteKeywordBody
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.genre.FavoriteGenreMapper
import com.lantania.data.repository.recommendation.FavoriteGenreRemoteDataSource
import com.lantania.model.genre.FavoriteGenre
import kotlinx.coroutines.withContext

/**
 * [FavoriteGenreRemoteDataSource] implementation.
 */
class FavoriteGenreRemoteDataSourceImpl(
    private val service: UserService,
    private val favoriteGenreMapper: FavoriteGenreMapper
) : FavoriteGenreRemoteDataSource {

    override suspend fun getFavoriteGenreList(): Result<List<FavoriteGenre>> {
        // The network request runs on the caller's context, and only the later sorting and mapping
        // switch dispatchers.
        val result = safeApiCall {
            service.getFavoriteGenreList().genres
        }
        // Sorting and mapping run on the default dispatcher
        return withContext(CoroutineConfig.defaultDispatcher) {
            // Result.map transforms only a success, so a failed call passes through unchanged;
            // sortedBy is stable, so display orders 2, 1, 2 become 1, 2, 2 with the tied genres
            // kept in server order.
            result.map { genres -> genres
                .sortedBy { genre -> genre.displayOrder }
                .map { genre -> favoriteGenreMapper.mapApiDataToModel(genre) }
            }
        }
    }

    override suspend fun addFavoriteGenre(genreId: Long): Result<Unit> =
        safeApiCall {
            // Adding sends the genre id in a request body, while removing passes it directly.
            service.addFavoriteGenre(FavoriteGenreBody(genreId))
        }

    override suspend fun removeFavoriteGenre(genreId: Long): Result<Unit> =
        safeApiCall {
            service.removeFavoriteGenre(genreId)
        }

    override suspend fun addFavoriteGenreKeyword(genreId: Long, keywordId: Long): Result<Unit> =
        safeApiCall {
            // The keyword id goes in the body and is scoped to the given genre.
            service.addFavoriteGenreKeyword(genreId, FavoriteKeywordBody(keywordId))
        }

    override suspend fun removeFavoriteGenreKeyword(genreId: Long, keywordId: Long): Result<Unit> =
        safeApiCall {
            service.removeFavoriteGenreKeyword(genreId, keywordId)
        }

    override suspend fun resetFavoriteGenres(): Result<Unit> =
        safeApiCall {
            service.resetFavoriteGenres()
        }
}
