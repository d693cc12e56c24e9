/*
 * Declares Retrofit endpoints for authentication: login and logout, password reset, account
 * creation by email or social platform, sign-up field checks, device logging and UUID exchange,
 * push-token updates and email verification. Login and device logging attach an X-Offset-Time
 * header whose default comes from the device's default time zone at the moment of the call.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.auth.AuthResultApiData
import com.lantania.data.api.post.AuthBody
import com.lantania.data.api.post.CreateAccountBody
import com.lantania.data.api.post.CreateAccountBySocialBody
import com.lantania.data.api.post.UuidBody
import com.lantania.data.api.post.VerifyEmailBody
import com.lantania.data.api.post.VerifySocialAuthBody
import com.lantania.extensions.offsetTime
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import java.util.TimeZone

interface AuthService {

    /**
     * Callers that omit offsetTime get TimeZone.getDefault().offsetTime() evaluated at each call,
     * so a time zone change is picked up by the next login; Retrofit sends the Long as its decimal
     * string.
     */
    @POST("auth/login")
    suspend fun loginWork(@Header("X-Offset-Time") offsetTime: Long = TimeZone.getDefault().offsetTime(), @Body body: AuthBody): AuthResultApiData

    @POST("auth/logout")
    suspend fun logoutWork()

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body body: AuthBody)

    @POST("auth/join")
    suspend fun createAccount(@Body body: CreateAccountBody): AuthResultApiData

    @POST("auth/signup-check/{type}")
    suspend fun validator(@Path("type") type: String, @Body body: AuthBody)

    @POST("auth/social-join/{platform}")
    suspend fun createAccountBySocial(@Path("platform") platform: String, @Body body: CreateAccountBySocialBody): AuthResultApiData

    @POST("auth/social-check/{platform}")
    suspend fun verifySocialAuth(@Path("platform") platform: String, @Body body: VerifySocialAuthBody): AuthResultApiData

    @PUT("auth/exchange-device-uuid")
    suspend fun exchangeDeviceUuid(@Body body: UuidBody)

    @PUT("auth/log-device")
    suspend fun registerDevice(@Header("X-Offset-Time") offsetTime: Long = TimeZone.getDefault().offsetTime())

    @PUT("auth/push-notification")
    suspend fun updateAnonymousMessageToken(@Body body: AuthBody)

    @POST("auth/verify-user/email")
    suspend fun verifyEmail(@Body body: VerifyEmailBody)
}
