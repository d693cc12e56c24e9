/*
 * Pairs an auth form field with its error text, which may be null.
 */
package app.auth

data class AuthError(
    val path: AuthField,
    val message: String?
)
