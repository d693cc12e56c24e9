/*
 * Email sign-up data with birth date; getAuthType returns the auth type passed in.
 */
package auth

import com.lantania.model.auth.AuthType
import org.threeten.bp.LocalDate

data class EmailSignUp(
    private val type: AuthType,
    val birthDate: LocalDate,
    val email: String,
    val password: String
) : AuthTypeProvider {
    override fun getAuthType(): AuthType = type
}
