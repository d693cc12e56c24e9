/*
 * Declares suspend Retrofit calls that upload a push token body with a PUT and delete the entry
 * addressed by user and device id. Both decode the reply into ApiResponse<PushApiData>.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.push.PushApiData
import com.lantania.data.api.post.PushTokenBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface TelepathyService {
    @PUT("api/v1/user-device")
    suspend fun putPushToken(@Body params: PushTokenBody): ApiResponse<PushApiData>

    @DELETE("api/v1/user-device/{userId}/{deviceId}")
    suspend fun deletePushToken(
        @Path("userId") userId: String,
        @Path("deviceId") deviceId: String
    ): ApiResponse<PushApiData>
}
