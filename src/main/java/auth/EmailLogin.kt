package auth

import com.lantania.model.auth.AuthType

/**
 * One field holds either an email or a user name, with the password.
 */
data class EmailLogin(
    override val authType: AuthType,
    val emailOrUserName: String,
    val password: String
) : AuthTypeProvider
