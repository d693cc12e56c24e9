package auth

import com.lantania.model.auth.AuthType

/**
 * Carries the social provider's token together with the auth type it came from.
 */
data class SocialAuth(
    override val authType: AuthType,
    val token: String,
) : AuthTypeProvider
