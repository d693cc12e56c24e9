/*
 * An AuthCommand carrying only the auth type, which signIn branches on.
 */
package auth

import com.lantania.model.auth.AuthType

data class UserAuth(val authType: AuthType) : AuthCommand
