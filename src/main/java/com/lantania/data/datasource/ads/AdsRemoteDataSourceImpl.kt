/*
 * Reads the device's advertising ID from Google Play services and sends ad-related requests to the
 * backend through the series and user API services. The ID lookup returns a Result, and any
 * exception it throws becomes a failure. The impression and ID-upload calls go through
 * safeApiCall, which also hands back a Result.
 */
package com.lantania.data.datasource.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lantania.data.api.post.AdvertisingIdBody
import com.lantania.data.api.service.SeriesService
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.repository.ads.AdsRemoteDataSource
import ads3.PlayAdvertisingIdInfo
import app.scope.CoroutineConfig
import kotlinx.coroutines.withContext

class AdsRemoteDataSourceImpl(
    private val context: Context,
    private val seriesService: SeriesService,
    private val userService: UserService
) : AdsRemoteDataSource {

    /**
     * The Play services lookup blocks, so it is moved onto the IO dispatcher, and runCatching
     * wraps whatever it throws.
     */
    override suspend fun getAdvertisingId(): Result<String> = withContext(CoroutineConfig.ioDispatcher) {
        runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
                .let {
                    PlayAdvertisingIdInfo(
                        it.id ?: throw NullPointerException(),
                        it.isLimitAdTrackingEnabled
                    )
                }.adId
        }
    }

    override suspend fun sendEpisodeAdImpression(
        seriesId: Long,
        episodeId: Long
    ): Result<Unit> = safeApiCall {
        seriesService.sendEpisodeAdImpression(
            seriesId = seriesId,
            episodeId = episodeId
        )
    }

    /**
     * Callers can pass in the value returned by getAdvertisingId to store it for the current user.
     */
    override suspend fun updateUserAdvertisingId(id: String): Result<Unit> = safeApiCall {
        userService.updateAdvertisingId(
            AdvertisingIdBody(id)
        )
    }
}
