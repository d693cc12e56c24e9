package com.lantania.auth

/**
 * Represents the state of the current User [Session].
 */
sealed interface SessionState {

    /**
     * Denotes that the user is currently unauthorized.
     */
    data object Unauthorized : SessionState

    /**
     * Denotes that the user is currently authorized with the provided [userId].
     */
    data class Authorized(val userId: Long) : SessionState
}
