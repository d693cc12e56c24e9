/*
 * Fetches genres and genre-filtered pages of series from GenreService and turns the API payloads
 * into domain models. Each method runs its service call inside safeApiCall, then converts the
 * payload with mapWithContext and the injected mappers, returning a Result to the repository
 * layer.
 */
package com.lantania.data.datasource.genre

import com.lantania.data.api.model.genre.GenreApiData
import com.lantania.data.api.model.series.PagedSeriesApiDataList
import com.lantania.data.api.service.GenreService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.genre.GenreRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.genre.Genre
import com.lantania.model.series.Series
import javax.inject.Inject

internal class GenreRemoteDataSourceImpl @Inject constructor(
    private val service: GenreService,
    private val genreMapper: GenreMapper,
    private val seriesMapper: SeriesMapper,
    private val paginationMapper: LegacyPaginationMapper
) : GenreRemoteDataSource {

    override suspend fun getGenre(id: Long): Result<Genre> {
        val r = safeApiCall<GenreApiData> { service.getGenreById(id) }
        return r.mapWithContext { genreMapper.mapApiDataToModel(it) }
    }

    override suspend fun getGenreList(isNovel: Boolean): Result<List<Genre>> {
        val r = safeApiCall<List<GenreApiData>> { service.getGenres(isNovel) }
        // Each genre is mapped in the order received, so an empty API list gives an empty model
        // list.
        return r.mapWithContext { list -> list.map(genreMapper::mapApiDataToModel) }
    }

    override suspend fun getSeriesByGenre(
        genreId: Long,
        pageNum: Int,
        seriesType: String,
        sortType: String?
    ): Result<PagedData<Series>> {
        val r = safeApiCall<PagedSeriesApiDataList> {
            // The params map is built inside the safeApiCall block. Page and series_type are
            // always sent, but sort is added only when sortType is non-null. For example, page 2,
            // "novel" and null give {page=2, series_type=novel}.
            val params = buildMap<String, Any> {
                put("page", pageNum)
                put("series_type", seriesType)
                if (sortType != null) put("sort", sortType)
            }
            service.getSeriesByGenre(genreId, params)
        }
        // Pagination and series are mapped separately, then combined into one PagedData.
        return r.mapWithContext { data ->
            PagedData(
                paginationMapper.mapApiDataToModel(data.pagination),
                data.series.map(seriesMapper::mapApiDataToModel)
            )
        }
    }

}
