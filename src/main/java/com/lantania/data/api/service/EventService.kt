/*
 * Fetches events by offset and limit from the api/v1 path and returns them wrapped in ApiResponse.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.event.EventApiData
import retrofit2.http.GET
import retrofit2.http.Query

interface EventService {

    @GET("api/v1/events")
    suspend fun getEventList(@Query("offset") offset: Int, @Query("limit") limit: Int): ApiResponse<List<EventApiData>>
}
