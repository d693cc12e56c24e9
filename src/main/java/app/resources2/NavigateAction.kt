package app.resources2

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.HomeNavigation

/**
 * Navigation events: kinds 2 (LibraryFragment) and 13 (the support transaction list) go to the
 * directions their view model posts, any other kind to the direction a home navigation carries (none: stays).
 */
class NavigateAction(private val navController: NavController, private val kind: Int) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (kind) {
            2, 13 -> navController.navigate(event as NavDirections)
            else -> (event as HomeNavigation).navDirection?.let { navController.navigate(it) }
        }
    }
}
