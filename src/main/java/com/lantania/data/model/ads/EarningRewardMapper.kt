package com.lantania.data.model.ads

import com.lantania.data.mapper.Mapper
import com.lantania.model.ads.EarningReward

class EarningRewardMapper : Mapper<EarningRewardEntity, EarningReward> {
    override fun mapToModel(data: EarningRewardEntity): EarningReward {
        // isMainScene is true only when bulkUnlockDiscount is absent; closingDate and the discount
        // are dropped.
        return EarningReward(
            amount = data.amount,
            retry = data.retry,
            timestamp = data.timestamp,
            fingerprint = data.fingerprint,
            url = data.url,
            isMainScene = data.bulkUnlockDiscount == null,
        )
    }
}
