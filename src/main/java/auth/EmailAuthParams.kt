package auth

/**
 * The sign-in was made with an email address, so no outside sign-on provider is kept for the user.
 */
object EmailAuthParams : AuthMarker
