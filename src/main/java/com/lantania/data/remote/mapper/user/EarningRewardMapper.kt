/*
 * Converts an earning-reward API response into the EarningReward model.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.EarningRewardApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.ads.EarningReward

/**
 * Copies the reward fields unchanged except for clearBulkUnlockDiscount.
 */
class EarningRewardMapper : Mapper<EarningReward, EarningRewardApiData>{
    override fun mapApiDataToModel(data: EarningRewardApiData): EarningReward {
        // clearBulkUnlockDiscount is true only when bulkUnlockDiscount is null, and any non-null
        // value gives false. closingDate is renamed watchToEarnClosingDate.
        return EarningReward(
            amount = data.amount,
            retry = data.retry,
            timestamp = data.timestamp,
            fingerprint = data.fingerprint,
            url = data.url,
            clearBulkUnlockDiscount = data.bulkUnlockDiscount == null,
            watchToEarnClosingDate = data.closingDate
        )
    }
}
