/*
 * Implements WelnoVelRepository by passing each call unchanged to the remote data source, so every
 * result, success or failure, comes straight from it and nothing is cached.
 */
package com.lantania.data.repository.marketing

import com.lantania.model.marketing.WelnoVelStatus

class WelnoVelDataRepository(
    private val remoteDataSource: WelnoVelRemoteDataSource
) : WelnoVelRepository {
    override suspend fun getFortuneCookies(forWebViewEvent: Boolean) =
        remoteDataSource.getFortuneCookies(forWebViewEvent)

    override suspend fun claimFortuneCookies(id: Long) =
        remoteDataSource.claimFortuneCookies(id)

    override suspend fun getMondayInkStatus(maxAmount: Int): Result<WelnoVelStatus> =
        remoteDataSource.getMondayInkStatus(maxAmount)

    override suspend fun claimMondayInk(token: String) =
        remoteDataSource.claimMondayInk(token)
}
