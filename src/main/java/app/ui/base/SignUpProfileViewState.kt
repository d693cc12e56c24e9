/*
 * Holds immutable form state that is changed only through copy; an empty inviteCodeError means no
 * error is shown.
 */
package app.ui.base

data class SignUpProfileViewState(
    val loading: Boolean,
    val imageUrl: String? = null,
    val displayName: String? = null,
    val inviteCode: String? = null,
    val inviteCodeAvailable: Boolean = false,
    val inviteCodeError: String = ""
)
