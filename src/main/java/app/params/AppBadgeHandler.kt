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
