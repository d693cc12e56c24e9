/*
 * Serializable invite code data: an integer reward and a consumer that may be null.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable

@Serializable
data class InviteCodeApiData(
    val reward: Int,
    val consumer: String?
)
