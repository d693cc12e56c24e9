/*
 * Two-state login status, with a helper that is true only for LOGGED_IN.
 */
package com.lantania.model.auth

enum class AuthState {
    LOGGED_IN, LOGGED_OUT
}

fun loggedIn(state: AuthState): Boolean {
    return state == AuthState.LOGGED_IN
}
