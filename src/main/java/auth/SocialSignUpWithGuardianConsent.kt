/*
 * Social sign-up data with an added emailUuid; serverAuthCode is its only nullable field.
 */
package auth

import com.lantania.model.auth.AuthType
import org.threeten.bp.LocalDate

data class SocialSignUpWithGuardianConsent(
    private val type: AuthType,
    val birthDate: LocalDate,
    val emailUuid: String,
    val providerId: String,
    val serverAuthCode: String?,
    val accessToken: String
) : AuthTypeProvider {
    override fun getAuthType(): AuthType = type
}
