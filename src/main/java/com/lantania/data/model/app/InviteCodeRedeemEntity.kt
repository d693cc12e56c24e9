/*
 * Serializable redeem result whose amount is read from the serialized key coin_amount.
 */
package com.lantania.data.model.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteCodeRedeemEntity(
    @SerialName("coin_amount") val amount: Int
)
