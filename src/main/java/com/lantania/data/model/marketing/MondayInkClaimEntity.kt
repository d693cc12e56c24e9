/*
 * Serializable claim payload with an amount, an optional message and a nested status.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class MondayInkClaimEntity(
    val amount: Int,
    val message: String?,
    val status: MondayInkStatusEntity
)
