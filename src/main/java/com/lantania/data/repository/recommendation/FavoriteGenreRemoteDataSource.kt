/*
 * Declares the favorite-genre operations a remote source must provide, matching the repository
 * interface method for method so the repository can delegate each call directly.
 */
package com.lantania.data.repository.recommendation

import com.lantania.model.genre.FavoriteGenre
import com.lantania.data.RemoteDataSource

/**
 * Every operation reports its outcome through a Result value.
 */
interface FavoriteGenreRemoteDataSource : RemoteDataSource {
    suspend fun addFavoriteGenre(genreId: Long): Result<Unit>
    suspend fun addFavoriteGenreKeyword(genreId: Long, keywordId: Long): Result<Unit>
    suspend fun getFavoriteGenreList(): Result<List<FavoriteGenre>>
    suspend fun removeFavoriteGenre(genreId: Long): Result<Unit>
    suspend fun removeFavoriteGenreKeyword(genreId: Long, keywordId: Long): Result<Unit>
    suspend fun resetFavoriteGenres(): Result<Unit>
}
