/*
 * Turns a WelnoVel API record into the model. It computes a duration from the start and end dates,
 * then derives a status code from that duration and the claimed flag.
 */
package com.lantania.data.remote.mapper.marketing

import com.lantania.data.api.model.marketing.WelnoVelApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelStatus
import org.threeten.bp.temporal.ChronoUnit

class WelnoVelMapper : Mapper<WelnoVel, WelnoVelApiData> {
    override fun mapApiDataToModel(data: WelnoVelApiData): WelnoVel {
        // Seconds between the start and the end of the event
        val remainingTime = data.startDate.mapToDateTime()
            .until(data.endDate.mapToDateTime(), ChronoUnit.SECONDS).toInt()
        // time receives the same seconds value that decides the status, and the last
        // WelnoVelStatus argument is passed positionally as null.
        return WelnoVel(
            id = data.id,
            thumbUrl = data.thumbnailUrl,
            status = WelnoVelStatus(
                statusCode = when {
                    data.claimed -> WelnoVelStatus.StatusCode.CLAIMED
                    // The claimed check comes first, so a claimed item is CLAIMED even if its
                    // window is zero or negative. Otherwise an end at or before the start gives
                    // EXPIRED; for example, start 12:00 and end 11:59 gives -60, which is EXPIRED.
                    remainingTime <= 0 -> WelnoVelStatus.StatusCode.EXPIRED
                    else -> WelnoVelStatus.StatusCode.AVAILABLE
                },
                maxAmount = data.maximumAmount,
                time = remainingTime,
                null
            ),
        )
    }
}
