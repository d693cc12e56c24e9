/*
 * Declares the local genre cache that the repository uses. The repository treats a
 * NoSuchElementException failure from the reads as a miss that needs a remote fetch.
 */
package com.lantania.data.repository.genre

import com.lantania.data.LocalDataSource
import com.lantania.model.genre.Genre

interface GenreLocalDataSource : LocalDataSource {
    suspend fun insertGenreList(genreList: List<Genre>): Result<Unit>
    suspend fun insertGenre(genre: Genre): Result<Unit>
    suspend fun getGenreList(isNovel: Boolean): Result<List<Genre>>
    suspend fun getGenre(id: Long): Result<Genre>
    suspend fun clearLocalData(): Result<Unit>
}
