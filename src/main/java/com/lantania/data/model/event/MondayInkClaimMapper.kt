/*
 * Builds a MondayInkClaim domain object from a claim result combined with a separate availability
 * response.
 */
package com.lantania.data.model.event

import com.lantania.data.mapper.Mapper
import com.lantania.model.event.MondayInkClaim
import com.lantania.model.event.MondayInkStatus

class MondayInkClaimMapper : Mapper<MondayInkClaimEntity, MondayInkClaim> {
    /**
     * The single-argument mapping always throws; callers must use the two-argument overload.
     */
    override fun mapToModel(type: MondayInkClaimEntity): MondayInkClaim = throw UnsupportedOperationException()

    // The claim result alone lacks the remaining time, so the availability response supplies it
    fun mapToModel(
        result: MondayInkClaimEntity,
        availability: MondayInkEntity
    ): MondayInkClaim =
        MondayInkClaim(
            MondayInkStatus.StatusCode.parse(result.status.code),
            availability.status.time,
            result.amount,
            result.message,
            result.status.msg
        )

}
