/*
 * Turns a decoded challenge into the domain CheckInChallenge, passing fields positionally and
 * converting every itinerary entry into a CheckIn.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.CheckIn
import com.lantania.model.marketing.CheckInChallenge

class CheckInChallengeMapper : Mapper<ChallengeEntity, CheckInChallenge> {
    /**
     * valueOf throws for an unknown status string; only the last entry gets true, so with three
     * entries index 2 is flagged.
     */
    override fun mapToModel(type: ChallengeEntity): CheckInChallenge = type.run {
        CheckInChallenge(
            id,
            offsetTime,
            maximumInkAmount,
            totalEarnedInkAmount,
            inkDiscountSaleDeserved,
            inkExpirationDays,
            itinerary.mapIndexed { i, entity ->
                CheckIn(entity.day, CheckIn.StatusCode.valueOf(entity.status), entity.earnedInkAmount, i == itinerary.lastIndex)
            }
        )
    }
}
