/*
 * Reads and writes genres in a local database through a DAO, converting between database entities
 * and domain models with a mapper. Each method runs its DAO work on the IO dispatcher and wraps
 * any exception in a Result. The read methods then convert entities to models on the Default
 * dispatcher.
 */
package com.lantania.data.datasource.genre

import com.lantania.data.db.dao.legacy.GenreDao
import com.lantania.data.db.entity.legacy.GenreEntity
import com.lantania.data.local.mapper.genre.GenreMapper
import com.lantania.data.repository.genre.GenreLocalDataSource
import com.lantania.model.genre.Genre
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class GenreLocalDataSourceImpl(
    private val genreDao: GenreDao,
    private val genreMapper: GenreMapper
) : GenreLocalDataSource {

    override suspend fun clearLocalData(): Result<Unit> = withContext(IO) {
        runCatching { genreDao.deleteAll() }
    }

    override suspend fun getGenre(id: Long): Result<Genre> = withContext(IO) {
        runCatching {
            // A missing row becomes a NoSuchElementException, so the caller gets a failed Result
            // instead of null.
            genreDao.getGenre(id) ?: throw NoSuchElementException()
        }
    }.let { result ->
        withContext(Default) { result.map { genreMapper.mapDbEntityToModel(it) } }
    }

    override suspend fun getGenreList(isNovel: Boolean): Result<List<Genre>> = withContext(IO) {
        runCatching {
            val dbValue: List<GenreEntity> = genreDao.getGenreList(isNovel)
            // An empty list counts as failure, not as an empty success.
            if (dbValue.isEmpty()) throw NoSuchElementException()
            dbValue
        }
    }.let { result ->
        withContext(Default) { result.map { genreList -> genreList.map { genreMapper.mapDbEntityToModel(it) } } }
    }

    override suspend fun insertGenre(genre: Genre): Result<Unit> = withContext(IO) {
        runCatching { genreDao.insert(genreMapper.mapModelToDbEntity(genre)) }
    }

    override suspend fun insertGenreList(genreList: List<Genre>): Result<Unit> = withContext(IO) {
        // All mapped entities go to a single insert call as a vararg array.
        runCatching { genreDao.insert(*genreList.map { genreMapper.mapModelToDbEntity(it) }.toTypedArray()) }
    }
}
