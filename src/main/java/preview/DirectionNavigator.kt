package preview

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Goes where the view model sends the user. */
class DirectionNavigator(private val navController: NavController) : (NavDirections) -> Unit {
    override fun invoke(direction: NavDirections) {
        navController.navigate(direction)
    }
}
