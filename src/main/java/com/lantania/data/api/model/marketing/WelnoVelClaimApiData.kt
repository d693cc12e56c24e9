/*
 * Decodes a claim result in which the amount and message are both required and non-null.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class WelnoVelClaimApiData(val amount: Int, val message: String)
