package com.lantania.auth

sealed interface SessionAction {
    /**
     * Every action carries the Session it applies to, so handlers can tell which one.
     */
    val session: Session

    /**
     * Signals that the [Session] was abandoned.
     */
    data class Abandon(override val session: Session): SessionAction

    /**
     * Signals that the [Session] must be logged out immediately.
     */
    data class ForceLogout(override val session: Session): SessionAction
}
