/*
 * Builds the WelnoVel model from its entity by parsing both date strings and measuring the seconds
 * between them. It then derives a status code from that span and the claimed flag, reuses the span
 * as the status time, and leaves the token null.
 */
package com.lantania.data.model.marketing

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelStatus
import org.threeten.bp.temporal.ChronoUnit

class WelnoVelMapper : Mapper<WelnoVelEntity, WelnoVel> {
    override fun mapToModel(data: WelnoVelEntity): WelnoVel {
        return data.run {
            // Counts seconds from start to end, not from now. For example, a start one hour before
            // the end gives 3600, and an end before the start gives a negative value; toInt keeps
            // only the low 32 bits of spans beyond Int range.
            val remainingSeconds = startDate.mapToDateTime().until(
                endDate.mapToDateTime(),
                ChronoUnit.SECONDS
            ).toInt()

            WelnoVel(
                id = id,
                thumbUrl = thumbnailUrl,
                status = WelnoVelStatus(
                    statusCode = when {
                        // Claimed takes priority, so an entry with time left is still CLAIMED;
                        // otherwise a positive span gives AVAILABLE, and zero or negative gives
                        // EXPIRED.
                        claimed -> WelnoVelStatus.StatusCode.CLAIMED
                        remainingSeconds > 0 -> WelnoVelStatus.StatusCode.AVAILABLE
                        else -> WelnoVelStatus.StatusCode.EXPIRED
                    },
                    maxAmount = maximumAmount,
                    time = remainingSeconds,
                    token = null
                )
            )
        }
    }
}
