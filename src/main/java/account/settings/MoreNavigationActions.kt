/*
 * Zero-argument actions for the more screen, one per mode, all bound to a single NavController.
 * Modes 0, 1 and 4 to 11 navigate through NavigationUtils.navigateSafely, and any mode outside 0
 * to 11 falls through to the download settings. Mode 2 changes back handling, and mode 3 returns a
 * new NavInflater instead of navigating. That is why invoke returns Any while every other branch
 * yields Unit explicitly.
 */
package account.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import app.navigation3.ViewIds
import app.resources17.ActionToSettingsProfile
import com.bumptech.glide.NavigationUtils
import com.lantania.analytics.Screen

class MoreNavigationActions(
    private val navController: NavController,
    private val mode: Int
) : (() -> Any) {
    override fun invoke(): Any{
        return when(mode) {

            // run { ...; Unit } discards navigateSafely's result, so every navigation branch
            // returns Unit and only mode 3 returns an object.
            0 ->  run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_change_password)); Unit }

            // Delete account receives Screen.MORE, which ActionToDeleteAccount stores under
            // "entryPath"; profile settings in mode 7 gets the same value.
            1 ->  run { NavigationUtils.navigateSafely(navController, ActionToDeleteAccount(Screen.MORE)); Unit }

            // Back handling is only enabled while more than one destination is on the back stack
            // enableOnBackPressed(true) lets the controller itself apply the back-stack rule
            2 ->  run { navController.enableOnBackPressed(true); Unit }

            // The inflater is built from the controller's own context and navigator provider, so
            // graphs it inflates resolve destinations with the same navigators as this controller.
            3 ->  NavInflater(navController.context, navController.navigatorProvider)

            4 ->    run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_auth)); Unit }

            5 -> run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_transaction)); Unit }

            6 -> run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_settings_favegenre)); Unit }

            7 ->  run { NavigationUtils.navigateSafely(navController, ActionToSettingsProfile(Screen.MORE)); Unit }

            8 -> run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_settings_sandbox)); Unit }

            9  -> run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_settings_general)); Unit }

            10 -> run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_settings_language)); Unit }

            11 ->    run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_settings_notification)); Unit }

            else ->  run { NavigationUtils.navigateSafely(navController, ActionOnlyNavDirections(ViewIds.action_to_settings_download)); Unit }
        }
    }
}
