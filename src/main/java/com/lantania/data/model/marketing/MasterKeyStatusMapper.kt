/*
 * Converts the decoded master key entity into the domain MasterKeyStatus.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.MasterKeyStatus

class MasterKeyStatusMapper : Mapper<MasterKeyStatusEntity, MasterKeyStatus> {
    /**
     * Fields are passed by position, so their order must match the MasterKeyStatus constructor's
     * parameters.
     */
    override fun mapToModel(type: MasterKeyStatusEntity) = MasterKeyStatus(
        type.premiumSeriesCnt,
        type.freeSeriesCnt,
        type.masterKeyAmount,
        type.claimedPremiumPack
    )
}
