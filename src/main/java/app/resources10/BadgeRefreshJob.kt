package app.resources10

import com.lantania.auth.SessionState
import com.lantania.model.app.AppBadge

// Refreshes the promotion badge.
suspend fun MenuViewModel.refreshPromotionBadge() {
    badgeRepository.runSuspending(AppBadge.PROMOTION)
}

// Runs the session task only while the user is signed in.
suspend fun MenuViewModel.refreshSessionBadge() {
    // Reads the state once, so signing in later does not rerun the task on its own.
    if (sessionState.value is SessionState.Authorized) {
        sessionRepository.runSuspending(Unit)
    }
}
