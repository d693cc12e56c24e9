/*
 * Shows the help screen as Compose content inside AppTheme, passing it a SessionViewModel scoped
 * to this fragment. It reports Screen.HELP and uses "more" as both page and section, with a blank
 * tag.
 */
package com.lantania.ui.help

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.lantania.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import help.HelpScreen
import app.resources11.HiltFragmentBase
import app.resources11.SessionViewModel
import theme.AppTheme

@AndroidEntryPoint
class HelpFragment : HiltFragmentBase() {

    private val viewModel: SessionViewModel by viewModels()

    override fun getScreen(): Screen = Screen.HELP

    @Composable
    override fun Content(bundle: Bundle?) {
        AppTheme(false) {
            HelpScreen(viewModel)
        }
    }

    override fun getTag2(): String = ""

    override fun getPage(): String = "more"

    override fun getSection(): String = "more"
}
