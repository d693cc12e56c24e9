package app.params

import app.resources5.AppBadgeManager
import app.resources5.SuspendingAction
import app.resources5.UserSessionHolder
import com.lantania.model.app.AppBadge
import kotlinx.coroutines.launch

class AppBadgeHandler(
    val userStatusManager: UserSessionHolder,
    val kind: Int
) : SuspendingAction() {
    /**
     * Both branches launch in the manager's scope and return without waiting, so failures surface
     * in that scope rather than here.
     */
    override suspend fun execute(value: Any?) {
        when (kind) {
            0 -> {
                val badge = value as AppBadge
                // userStatusManager must be an AppBadgeManager at runtime, or the cast throws.
                val manager = userStatusManager as AppBadgeManager
                manager.scope.launch { applyBadge(badge, manager) }
            }
            else -> {
                value as Unit
                val manager = userStatusManager as AppBadgeManager
                manager.scope.launch { refreshBadges(manager) }
            }
        }
    }
}

/**
 * The user has seen the screen of this badge: its flags go off in the manager's badge status
 * (the inbox tab clears its three items with it).
 */
private fun applyBadge(badge: AppBadge, manager: AppBadgeManager) {
    val status = manager.badgeStatus.value
    manager.badgeStatus.value = when (badge) {
        AppBadge.LIBRARY -> status.copy(hasLibraryUpdate = false, libraryBadgeOn = false)
        AppBadge.INBOX -> status.copy(hasNewMessage = false, hasNewGift = false, hasNewActivity = false, inboxBadgeOn = false)
        AppBadge.INBOX_GIFT -> status.copy(hasNewGift = false)
        AppBadge.INBOX_MSG -> status.copy(hasNewMessage = false)
        AppBadge.INBOX_ACTIVITY -> status.copy(hasNewActivity = false)
        AppBadge.MORE -> status.copy(moreBadgeOn = false)
        AppBadge.PROMOTION -> status.copy(hasNewPromotion = false)
    }
}

/**
 * Loads the badge status again (library, inbox, promotion) and publishes it.
 */
private suspend fun refreshBadges(manager: AppBadgeManager) {
    manager.badgeStatus.value = manager.loadBadgeStatus()
}
