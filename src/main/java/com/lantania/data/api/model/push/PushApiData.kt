/*
 * Carries push registration fields; each defaults to null, so decoding succeeds when any key is
 * missing.
 */
package com.lantania.data.api.model.push

import kotlinx.serialization.Serializable

@Serializable
data class PushApiData(
    val userId: String? = null,
    val deviceId: String? = null,
    val deviceType: String? = null,
    val token: String? = null,
    val tokenType: String? = null,
)
