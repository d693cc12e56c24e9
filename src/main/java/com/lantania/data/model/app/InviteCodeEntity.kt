/*
 * Serializable invite code record with its reward and a consumer that may be null.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable

@Serializable
data class InviteCodeEntity(
    val reward: Int,
    val consumer: String?
)
