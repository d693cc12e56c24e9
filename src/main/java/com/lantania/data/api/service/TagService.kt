/*
 * Lists tags and pages through the series carrying a given tag, filtered by a series type string
 * sent as series_type.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.browse.TagItemApiData
import com.lantania.data.api.model.series.PagedSeriesApiDataList
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TagService {

    /**
     * et=true is fixed, and the whole tag list comes back in one response.
     */
    @GET("v3/tags?et=true")
    suspend fun getTagList(): List<TagItemApiData>

    @GET("v3/tags/{id}/series")
    suspend fun getTaggedSeriesBySeriesType(
        @Path("id") id: Long,
        @Query("series_type") type: String,
        @Query("page") page: Int
    ): PagedSeriesApiDataList

}
