package com.lantania.data.remote.mapper.marketing

import com.lantania.data.api.model.marketing.MondayInkClaimApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus

class MondayInkClaimMapper : Mapper<WelnoVelClaim, MondayInkClaimApiData> {
    /**
     * Reuses WelnoVelClaim for Monday ink claims; the status code goes through
     * StatusCode.parse, other fields copy as is.
     */
    override fun mapApiDataToModel(data: MondayInkClaimApiData) = WelnoVelClaim(
        code = WelnoVelStatus.StatusCode.parse(data.status.code),
        time = data.status.time,
        amount = data.amount,
        message = data.message,
        statusMessage = data.status.msg
    )
}
