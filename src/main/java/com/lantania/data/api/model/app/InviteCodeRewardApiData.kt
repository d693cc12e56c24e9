/*
 * Wraps one InviteCodeApiData under the friendCode key; decoding also accepts friend_code, while
 * encoding writes friendCode.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InviteCodeRewardApiData(
    @JsonNames("friend_code")
    val friendCode: InviteCodeApiData
)
