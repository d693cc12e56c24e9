/*
 * A social-provider credential: an auth type with its token.
 */
package auth

import com.lantania.model.auth.AuthType

data class SocialAuth(
    private val type: AuthType,
    val token: String,
) : AuthTypeProvider {
    override fun getAuthType(): AuthType = type
}
