/*
 * Holds a session state and a welcome ink amount, which default to Unauthorized and zero.
 */
package com.lantania.model.tutorial

import com.lantania.auth.SessionState

data class UnlockTutorialState(
    val sessionState: SessionState = SessionState.Unauthorized,
    val welcomeInkAmount: Int = 0
)
