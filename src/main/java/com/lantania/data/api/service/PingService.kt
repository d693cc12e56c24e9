/*
 * Fetches ping.json, which is resolved against the base URL's path because it has no leading
 * slash.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.app.ServerStateApiData
import retrofit2.http.GET

interface PingService {

    @GET(value = "ping.json")
    suspend fun getApiServerState(): ServerStateApiData

}
