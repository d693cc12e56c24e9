/*
 * Converts the master key status entity into the domain MasterKeyStatus by copying its four fields
 * in order.
 */
package com.lantania.data.model.event

import com.lantania.data.mapper.Mapper
import com.lantania.model.event.MasterKeyStatus

class MasterKeyStatusMapper : Mapper<MasterKeyStatusEntity, MasterKeyStatus> {
    /**
     * Arguments are positional, so their order must match the MasterKeyStatus constructor.
     */
    override fun mapToModel(type: MasterKeyStatusEntity): MasterKeyStatus =
        MasterKeyStatus(
            type.premiumSeriesCnt,
            type.freeSeriesCnt,
            type.masterKeyAmount,
            type.claimedPremiumPack
        )
}
