package auth

import com.lantania.model.auth.AuthType
import org.threeten.bp.LocalDate

/**
 * serverAuthCode may be null, but providerId and accessToken are always required.
 */
data class SocialSignUp(
    override val authType: AuthType,
    val birthDate: LocalDate,
    val providerId: String,
    val serverAuthCode: String?,
    val accessToken: String
) : AuthTypeProvider
