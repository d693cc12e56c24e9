/*
 * Renders the general settings screen in Compose inside the app theme, passing it the view model
 * and this fragment's NavController. Errors from the view model are shown through showError,
 * observed once per view lifecycle owner.
 */
package com.lantania.ui.settings.general

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import settings.ui.HiltSettingsFragment
import settings.ui.SettingsViewModel as SettingsGeneralViewModel
import theme.AppTheme

@AndroidEntryPoint
internal class SettingsGeneralFragment() : HiltSettingsFragment() {

    private val viewModel: SettingsGeneralViewModel by viewModels()

    override fun getScreen(): Screen = Screen.SETTINGS_GENERAL

    @Composable
    override fun Content(savedInstanceState: Bundle?) {
        LaunchedEffect(viewLifecycleOwner) {
            viewModel.error.observe(viewLifecycleOwner, EventObserver { showError(it) })
        }
        // Looked up here so SettingsGeneral receives the controller as a plain argument.
        val navController = findNavController()
        AppTheme(false) {
            SettingsGeneral(
                viewModel = viewModel,
                navController = navController
            )
        }
    }
}
