/*
 * Holds a claim result: amount, optional message and status.
 */
package com.lantania.data.model.event

data class MondayInkClaimEntity(
    val amount: Int,
    val message: String?,
    val status: MondayInkStatusEntity
)
