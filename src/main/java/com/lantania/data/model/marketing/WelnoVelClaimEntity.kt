/*
 * Serializable payload pairing an integer amount with a message string.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class WelnoVelClaimEntity(
    val amount: Int,
    val message: String
)
