package promotionscreen

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Goes where the view model's navigation event points. */
class NavigationHandler(private val navController: NavController) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) = navController.navigate(directions)
}
