/*
 * Copies an InviteCodeEntity into an InviteCode field by field, passing a null consumer through
 * unchanged.
 */
package com.lantania.data.model.app

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.InviteCode

class InviteCodeMapper : Mapper<InviteCodeEntity, InviteCode> {
    override fun mapToModel(data: InviteCodeEntity): InviteCode {
        return InviteCode(
            reward = data.reward,
            consumer = data.consumer
        )
    }
}
