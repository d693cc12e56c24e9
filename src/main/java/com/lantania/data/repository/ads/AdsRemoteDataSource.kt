/*
 * Declares the remote ad operations; each suspends and reports failure through Result, and
 * getAdvertisingId may succeed with null.
 */
package com.lantania.data.repository.ads

import com.lantania.data.RemoteDataSource

interface AdsRemoteDataSource : RemoteDataSource {
    suspend fun sendEpisodeAdImpression(seriesId: Long, episodeId: Long): Result<Unit>
    suspend fun updateUserAdvertisingId(id: String): Result<Unit>
    suspend fun getAdvertisingId(): Result<String?>
}
