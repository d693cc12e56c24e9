/*
 * Email sign-up data that adds an emailUuid beside the birth date; getAuthType returns the type
 * passed in.
 */
package auth

import com.lantania.model.auth.AuthType
import org.threeten.bp.LocalDate

data class EmailSignUpWithGuardianConsent(
    private val type: AuthType,
    val birthDate: LocalDate,
    val emailUuid: String,
    val email: String,
    val password: String,
) : AuthTypeProvider {
    override fun getAuthType(): AuthType = type
}
