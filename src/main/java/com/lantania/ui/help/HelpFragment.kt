package com.lantania.ui.help

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.lantania.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import help.HelpScreen
import app.resources11.HiltFragmentBase
import app.resources11.SessionViewModel
import theme.ThemedCard

@AndroidEntryPoint
class HelpFragment : HiltFragmentBase() {

    /**
     * Scoped to this fragment, so it is recreated with it.
     */
    private val viewModel: SessionViewModel by viewModels()

    override val screen: Screen = Screen.HELP

    @Composable
    override fun Content(bundle: Bundle?) {
        ThemedCard(false) {
            HelpScreen(viewModel)
        }
    }

    /**
     * Left empty, unlike the page and section names, which both report "more".
     */
    override fun screenName(): String = ""

    override fun pageName(): String = "more"

    override fun sectionName(): String = "more"
}
