/*
 * Converts a decoded reward entity into the domain reward, copying most fields across one to one.
 */
package com.lantania.data.model.ads

import com.lantania.data.mapper.Mapper
import com.lantania.model.ads.EarningReward

class EarningRewardMapper : Mapper<EarningRewardEntity, EarningReward> {
    /**
     * The closingDate value passes unchanged into watchToEarnClosingDate. The mapper holds no
     * state, so one instance can map any number of entities.
     */
    override fun mapToModel(data: EarningRewardEntity): EarningReward {
        // clearBulkUnlockDiscount is true only when bulkUnlockDiscount is absent; the discount
        // itself is dropped.
        return EarningReward(
            amount = data.amount,
            retry = data.retry,
            timestamp = data.timestamp,
            fingerprint = data.fingerprint,
            url = data.url,
            clearBulkUnlockDiscount = data.bulkUnlockDiscount == null,
            watchToEarnClosingDate = data.closingDate,

        )
    }
}
