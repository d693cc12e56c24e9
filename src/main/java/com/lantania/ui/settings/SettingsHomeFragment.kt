/*
 * Shows the main settings screen in Compose and connects its view model's events to the fragment.
 * Content starts observing error and session events once per view lifecycle owner, then renders
 * SettingsHome with three click handlers, each built by SettingsHomeClickAction from this fragment
 * and a different index. onResume reports a screen view chosen from the current session state, so
 * each return to the screen logs it again.
 */
package com.lantania.ui.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.resources17.HiltFragmentBase
import app.resources17.SettingsHomeClickAction
import app.resources17.SettingsHomeViewModel
import theme.AppTheme
import app.resources20.ScreenNames

@AndroidEntryPoint
internal class SettingsHomeFragment : HiltFragmentBase() {

    var referrer: String? = null

    val screenNames = ScreenNames(1)

    internal val viewModel: SettingsHomeViewModel by viewModels()

    override fun getScreen(): Screen = Screen.SETTINGS_HOME

    @Composable
    override fun Content(savedInstanceState: Bundle?) {
        // Keyed on the view lifecycle owner, so the observers are added once per view and not on
        // every recomposition.
        LaunchedEffect(viewLifecycleOwner) {
            viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showError(it) })
            // Logged out: the screen closes to the home screen, which starts signed out.
            viewModel.sessionEvent.observe(viewLifecycleOwner, EventObserver { baseActivity.exitToHome() })
        }
        AppTheme(false) {
            // remember keeps each click action across recompositions, so SettingsHome gets the
            // same handler objects each time.
            SettingsHome(
                viewModel = viewModel,
                navController = findNavController(),
                onRateUsClick = remember { SettingsHomeClickAction(this, 0) },
                onTermsPrivacyClick = remember { SettingsHomeClickAction(this, 1) },
                onLogoutClick = remember { SettingsHomeClickAction(this, 2) },
            )
        }
    }

    override fun getTag2(): String = "more_settings_screen"

    override fun getPage(): String = "more_settings"

    override fun getSection(): String = "more"

    override fun onResume() {
        super.onResume()
        // A signed-in session is reported as SETTINGS_USER and a guest session as SETTINGS_GUEST,
        // on each resume.
        trackScreen(
            when (viewModel.sessionState.value) {
                is SessionState.Authorized -> Screen.SETTINGS_USER
                SessionState.Unauthorized -> Screen.SETTINGS_GUEST
            }
        )
    }
}
