/*
 * Hosts the notification settings screen as Compose content. On each view lifecycle it routes
 * view-model error events to showError and close events to navigating up. It then draws
 * SettingsNotificationScreen inside TapasContentBox, and that screen shares this fragment's view
 * model.
 */
package com.lantania.ui.settings.notification

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import theme.AppTheme as TapasContentBox
import app.settings2.BaseSettingsFragment as SettingsNotificationBaseFragment
import app.settings2.StorageSettingsViewModel as SettingsNotificationViewModel

@AndroidEntryPoint
class SettingsNotificationFragment : SettingsNotificationBaseFragment() {

    private val viewModel: SettingsNotificationViewModel by viewModels()

    override fun getScreen(): Screen = Screen.SETTINGS_NOTIFICATION

    @Composable
    override fun Content(savedInstanceState: Bundle?) {
        // Keyed on viewLifecycleOwner, the block runs once per view lifecycle instead of on every
        // recomposition, so each observer is added once and removed with the view.
        LaunchedEffect(viewLifecycleOwner) {
            viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showError(it) })
            viewModel.saveNotificationSettingsEvent.observe(viewLifecycleOwner, EventObserver {
            })

            viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
                // Closing pops this screen off the navigation back stack.
                findNavController().navigateUp()
            })
        }

        TapasContentBox(false) {
            SettingsNotificationScreen(viewModel = viewModel)
        }
    }
}
