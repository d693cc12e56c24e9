/*
 * Defines the favorite-genre contract that callers depend on: adding or removing a genre or a
 * genre's keyword, listing favorites and resetting them, with each call returning a Result.
 */
package com.lantania.data.repository.recommendation

import com.lantania.model.genre.FavoriteGenre

interface FavoriteGenreRepository {
    suspend fun addFavoriteGenre(genreId: Long): Result<Unit>
    suspend fun addFavoriteGenreKeyword(genreId: Long, keywordId: Long): Result<Unit>
    suspend fun getFavoriteGenreList(): Result<List<FavoriteGenre>>
    suspend fun removeFavoriteGenre(genreId: Long): Result<Unit>
    suspend fun removeFavoriteGenreKeyword(genreId: Long, keywordId: Long): Result<Unit>
    suspend fun resetFavoriteGenres(): Result<Unit>
}
