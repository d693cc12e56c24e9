package badge

import app.resources5.AppBadgeManager
import com.lantania.model.app.AppBadgeStatus
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The app's badge status (library, inbox, more, promotion) as AppBadgeManager keeps it. */
class BadgeStatusRepository(private val manager: AppBadgeManager) {

    val badgeStatusFlow: StateFlow<AppBadgeStatus> get() = manager.badgeStatus

    /** Loads the badge status again in the manager's scope; the flow gives the new one. */
    fun refresh(params: Unit) {
        manager.scope.launch { manager.badgeStatus.value = manager.loadBadgeStatus() }
    }
}
