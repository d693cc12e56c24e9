/*
 * Decodes a claim result with an amount, a nullable message and the shared status object.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class MondayInkClaimApiData(
    val amount: Int,
    val message: String?,
    val status: MondayInkStatusApiData,
)
