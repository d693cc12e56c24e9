package nav

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {

    /**
     * The controller of the activity's NavHostFragment with the given id. The host is read from the
     * fragment manager, so this works in onCreate right after setContentView.
     */
    @JvmStatic
    fun findNavHostController(activity: FragmentActivity, id: Int): NavController =
        (activity.supportFragmentManager.findFragmentById(id) as NavHostFragment).navController
}
