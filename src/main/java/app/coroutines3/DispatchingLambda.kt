package app.coroutines3

import account.settings.MoreNavigationActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.resources17.SettingsHomeClickAction
import app.resources17.SettingsRoute
import com.lantania.ui.more.news.NewsListFragment
import com.lantania.ui.settings.SettingsHomeFragment

// Compose content of the news list screen.
fun newsListContent(fragment: NewsListFragment): @Composable () -> Unit = {
    NoticeScreen(null, fragment.viewModel, fragment::navigateUp)
}

// Compose content of the settings home screen; each action is remembered per key.
fun settingsHomeContent(fragment: SettingsHomeFragment): @Composable () -> Unit = {
    val navController = fragment.findNavController()
    val navigateUp = fragment::navigateUp
    val deviceId = fragment.deviceId
    SettingsRoute(
        navController,
        navigateUp,
        remember(navController) { MoreNavigationActions(navController, 7) },
        remember(navController) { MoreNavigationActions(navController, 9) },
        remember(navController) { MoreNavigationActions(navController, 10) },
        remember(navController) { MoreNavigationActions(navController, 11) },
        remember(navController) { MoreNavigationActions(navController, 12) },
        remember(navController) { MoreNavigationActions(navController, 4) },
        remember(navController) { MoreNavigationActions(navController, 5) },
        remember(navController) { MoreNavigationActions(navController, 6) },
        remember(fragment) { SettingsHomeClickAction(fragment, 0) },
        remember(fragment) { SettingsHomeClickAction(fragment, 1) },
        remember(fragment) { SettingsHomeClickAction(fragment, 2) },
        remember(navController) { MoreNavigationActions(navController, 8) },
        remember(fragment) { SettingsHomeClickAction(fragment, 3) },
        deviceId,
        null,
        null,
    )
}
