/*
 * Serializable post body pairing a user name with a guardian email; neither has a default, so both
 * must be supplied.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuardianConsentBody(
    @SerialName("user_name") val userName: String,
    @SerialName("guardian_email") val guardianEmail: String
)
