package com.lantania.domain.repository

import com.lantania.data.Result
import com.lantania.model.marketing.MasterKeyStatus
import com.lantania.model.marketing.StarterPack
import com.lantania.model.series.Series

/**
 * The starter pack and its master keys: the pack, the user's earliest subscriptions, the master
 * keys' status and count, their claim and the viewed mark.
 */
interface StarterPackRepository {
    suspend fun claimMasterKey(): Result<Unit>
    suspend fun getEarliestSubscriptionList(): Result<List<Series>>
    suspend fun getMasterKeyStatus(): Result<MasterKeyStatus>
    suspend fun getStarterPack(): Result<StarterPack>
    suspend fun getUnusedMasterKeyCount(): Result<Int>
    suspend fun setMasterKeyViewed(): Result<Unit>
}
