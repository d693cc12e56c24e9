/*
 * Serializable authentication body whose fields all have defaults, so one type can carry
 * email/password, token or server-code credentials.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthBody(
    val email: String? = null,
    val password: String? = null,
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("server_auth_code") val serverAuthCode: String? = null,
    @SerialName("push_notification_id") val pushNotificationId: String? = null,
    @SerialName("offset_time") val offsetTime: Long = 0
) {
    /**
     * Builds a body holding only the email; every other field keeps its default.
     */
    constructor(email: String) : this(email = email, password = null)
}
