package checkin

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Goes where the check-in view model points. */
class CheckInNavigator(private val navController: NavController) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) = navController.navigate(directions)
}
