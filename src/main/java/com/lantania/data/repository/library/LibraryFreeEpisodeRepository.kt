/*
 * Contract for free-episode lists by optional content type and Pagination, and removing a series
 * by id; both return untyped Results.
 */
package com.lantania.data.repository.library

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

interface LibraryFreeEpisodeRepository {

    suspend fun getFreeEpisodeList(type: SeriesContentType?, pagination: Pagination): Result<Any>

    suspend fun removeFreeEpisodeSeries(seriesId: Long): Result<Any>

}
