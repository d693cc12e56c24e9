package common

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Binding adapters of the main screen's bottom navigation (MainNavBinding).
 */
object TextBinder {

    /** A dot badge on the tab of [itemId] while [on]; none otherwise. */
    @JvmStatic
    fun setBadgeOn(view: BottomNavigationView, itemId: Int, on: Boolean) {
        if (on) view.getOrCreateBadge(itemId).isVisible = true
        else view.removeBadge(itemId)
    }
}
