/*
 * Social sign-up data: type, birth date, provider id, optional server auth code and access token.
 */
package auth

import com.lantania.model.auth.AuthType
import org.threeten.bp.LocalDate

data class SocialSignUp(
    private val type: AuthType,
    val birthDate: LocalDate,
    val providerId: String,
    val serverAuthCode: String?,
    val accessToken: String
) : AuthTypeProvider {
    override fun getAuthType(): AuthType = type
}
