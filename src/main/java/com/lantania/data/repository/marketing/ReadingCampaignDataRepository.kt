/*
 * Reading campaigns come from the remote source, are cached locally and are read back from that
 * cache; a reward check asks the remote source and drops the cached campaign when a positive
 * reward was claimed or the server answered 400.
 */
package com.lantania.data.repository.marketing

import com.lantania.exception.ApiException

class ReadingCampaignDataRepository(
    private val localDataSource: ReadingCampaignLocalDataSource,
    private val remoteDataSource: ReadingCampaignRemoteDataSource
) : ReadingCampaignRepository {
    override suspend fun getReadingCampaign(seriesId: Long) =
        localDataSource.getHeroInboxIdBySeriesId(seriesId)

    /**
     * The local sync runs only after a successful remote fetch; map { } reduces its result to
     * Unit.
     */
    override suspend fun syncReadingCampaigns() =
        remoteDataSource.getReadingCampaignList().fold(
            onSuccess = {
                localDataSource.syncReadingCampaignList(it).map { }
            },
            onFailure = { Result.failure(it) }
        )

    override suspend fun checkReadingCampaignReward(
        seriesId: Long,
        episodeId: Long,
        heroInboxId: Long
    ) = remoteDataSource.getReadingCampaignReward(seriesId, episodeId, heroInboxId)
        .onSuccess { gift ->
            if (gift.claimed && gift.amount > 0) {
                localDataSource.delete(heroInboxId)
            }
        }
        .recoverCatching { exception ->
            if (exception is ApiException && exception.error.code == 400) {
                // Drop the locally stored campaign on a 400 response.
                localDataSource.delete(heroInboxId)
            }
            // Rethrowing inside recoverCatching keeps the result a failure, so callers still see
            // the error after the cleanup.
            throw exception
        }

    override suspend fun deleteAll() = localDataSource.deleteAll()
}
