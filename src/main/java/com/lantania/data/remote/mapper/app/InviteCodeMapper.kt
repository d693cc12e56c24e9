/*
 * Copies the reward and consumer fields of an invite code payload into an InviteCodeReward one to
 * one, with no defaults or checks.
 */
package com.lantania.data.remote.mapper.app

import com.lantania.data.api.model.app.InviteCodeApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.app.InviteCodeReward

class InviteCodeMapper : Mapper<InviteCodeReward, InviteCodeApiData> {
    override fun mapApiDataToModel(data: InviteCodeApiData): InviteCodeReward {
        return InviteCodeReward(
            reward = data.reward,
            consumer = data.consumer
        )
    }
}
