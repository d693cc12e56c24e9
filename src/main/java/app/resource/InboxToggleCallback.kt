/*
 * Forwards a selection flag to the inbox fragment's badge visibility. Kinds 0 and 1 address badges
 * 0 and 1, and any other kind addresses badge 2.
 */
package app.resource

import com.lantania.ui.inbox.InboxFragment

class InboxToggleCallback(
    private val inboxFragment: InboxFragment,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(select: Boolean) {
        when (kind) {
            0 -> inboxFragment.setBadgeVisible(0, select)
            1 -> inboxFragment.setBadgeVisible(1, select)
            else -> inboxFragment.setBadgeVisible(2, select)
        }
    }
}
