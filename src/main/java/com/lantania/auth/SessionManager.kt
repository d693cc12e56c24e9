package com.lantania.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * updateSession suspends and returns Result<Unit>, while validateAuthToken and abandonSession
 * return nothing, so callers get no outcome from those two directly.
 */
interface SessionManager {

    /**
     * Emits the latest [SessionState] in the Application.
     */
    val sessionState: StateFlow<SessionState>

    /**
     * Emits the latest [SessionAction].
     */
    val sessionAction: Flow<SessionAction>

    /**
     * The User ID cached on the device.
     */
    val userId: Long

    /**
     * The Auth Token cached on the device.
     */
    val authToken: String

    /**
     * Whether the current user is authorized.
     */
    val isUserAuthorized: Boolean

    /**
     * Used to signal to the [SessionManager] that a new log in has occurred.
     *
     * @param userId The new [Long] User ID retrieved at login.
     * @param token The new [String] Auth Token retrieved at login.
     */
    suspend fun updateSession(userId: Long, token: String): Result<Unit>

    /**
     * Validates the provided auth token.
     */
    fun validateAuthToken(token: String)

    /**
     * Abandons the current user Session.
     */
    fun abandonSession()

    /**
     * The language setting.
     */
    var language: String
}
