package creatorui

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Goes where the creators' home view model points (a creator's profile, a series). */
class CheckInEventActions(private val navController: NavController) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) = navController.navigate(directions)
}
