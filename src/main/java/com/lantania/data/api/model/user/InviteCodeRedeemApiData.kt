/*
 * Decodes a single coin amount, read from key coin_amount or amount.
 */
package com.lantania.data.api.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InviteCodeRedeemApiData(
    @JsonNames("coin_amount") val amount: Int
)
