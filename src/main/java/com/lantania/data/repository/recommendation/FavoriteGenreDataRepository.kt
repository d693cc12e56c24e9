/*
 * Implements the favorite-genre repository by passing each call and its arguments straight to an
 * injected remote data source, then returning that source's Result as is.
 */
package com.lantania.data.repository.recommendation

import com.lantania.model.genre.FavoriteGenre
import javax.inject.Inject

/**
 * Holds no state and adds no caching, retry or error mapping, so a failed Result from the data
 * source reaches the caller untouched.
 */
class FavoriteGenreDataRepository @Inject constructor(
    private val remoteDataSource: FavoriteGenreRemoteDataSource
) : FavoriteGenreRepository {

    override suspend fun addFavoriteGenre(genreId: Long): Result<Unit> = remoteDataSource.addFavoriteGenre(genreId)
    override suspend fun addFavoriteGenreKeyword(
        genreId: Long,
        keywordId: Long
    ): Result<Unit> = remoteDataSource.addFavoriteGenreKeyword(genreId, keywordId)
    override suspend fun getFavoriteGenreList(): Result<List<FavoriteGenre>> = remoteDataSource.getFavoriteGenreList()
    override suspend fun removeFavoriteGenre(genreId: Long): Result<Unit> = remoteDataSource.removeFavoriteGenre(
        genreId
    )
    override suspend fun removeFavoriteGenreKeyword(
        genreId: Long,
        keywordId: Long
    ): Result<Unit> = remoteDataSource.removeFavoriteGenreKeyword(genreId, keywordId)
    override suspend fun resetFavoriteGenres(): Result<Unit> = remoteDataSource.resetFavoriteGenres()
}
