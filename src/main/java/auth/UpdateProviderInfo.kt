/*
 * Pairs a user id with an SSO provider auth type, as an AuthMarker.
 */
package auth

import com.lantania.model.auth.AuthType

data class UpdateProviderInfo(
    val userId: Long,
    val ssoProvider: AuthType
) : AuthMarker
