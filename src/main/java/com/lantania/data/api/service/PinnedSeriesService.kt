/*
 * Retrofit interface of two suspending calls on the pinned-series endpoints: one posts a body to
 * pin a series, the other reads the pinned list.
 */
package com.lantania.data.api.service

import com.lantania.data.api.post.PinSeriesBody
import com.lantania.data.model.series.SeriesEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PinnedSeriesService {

    @POST("v3/pinned-series/pin")
    suspend fun markSeriesAsPinned(@Body body: PinSeriesBody)

    @GET("v3/pinned-series")
    suspend fun getPinnedSeriesList(): List<SeriesEntity>
}
