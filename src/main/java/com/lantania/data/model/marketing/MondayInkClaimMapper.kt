/*
 * Converts a decoded claim entity into the domain claim and flattens its nested status into single
 * fields.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus

class MondayInkClaimMapper : Mapper<MondayInkClaimEntity, WelnoVelClaim> {
    /**
     * The arguments follow the constructor's order: the parsed status code, the status time, the
     * amount, the message, then the status msg.
     */
    override fun mapToModel(data: MondayInkClaimEntity) =
        WelnoVelClaim(
            WelnoVelStatus.StatusCode.parse(data.status.code),
            data.status.time,
            data.amount,
            data.message,
            data.status.msg
        )
}
