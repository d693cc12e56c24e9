/*
 * Login credentials by email or user name, reporting the auth type given.
 */
package auth

import com.lantania.model.auth.AuthType

data class EmailLogin(
    private val type: AuthType,
    val emailOrUserName: String,
    val password: String
) : AuthTypeProvider {
    override fun getAuthType(): AuthType = type
}
