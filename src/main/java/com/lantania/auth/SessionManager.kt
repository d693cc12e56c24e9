package com.lantania.auth

import app.coroutines2.j_2

/**
 * updateSession suspends and returns Result<Unit>, while validateAuthToken and abandonSession
 * return nothing, so callers get no outcome from those two directly.
 */
interface SessionManager {

    /**
     * Emits the latest [SessionState] in the Application.
     */
    val sessionState: j_2

    /**
     * Emits the latest [SessionAction].
     */
    val sessionAction: j_2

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
