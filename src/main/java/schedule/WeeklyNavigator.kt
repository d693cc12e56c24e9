package schedule

import androidx.navigation.NavController
import navigation.SeriesEvent

/** Opens the series that the weekly calendar asks for. */
class WeeklyNavigator(private val navController: NavController) : (SeriesEvent) -> Unit {
    override fun invoke(event: SeriesEvent) {
        navController.navigate(event)
    }
}
