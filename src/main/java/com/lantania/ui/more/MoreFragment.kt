/*
 * Hosts the More screen as Compose content inside a fragment and connects it to two view models: a
 * MenuViewModel scoped to this fragment and a NavigationViewModel scoped to the activity. The
 * first time Content enters composition, a LaunchedEffect subscribes to the view models'
 * navigation, nav-command and locale events, all tied to the view lifecycle owner. MoreScreen is
 * then drawn inside AppTheme, and each resume relaunches the badge refresh.
 */
package com.lantania.ui.more

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver
import app.resources2.SafeNavigateAction
import app.resources2.ScreenIndex
import kotlinx.coroutines.launch
import app.resources10.HiltMoreFragment
import app.resources10.MenuViewModel
import app.navigation.NavigationViewModel
import theme.AppTheme

class MoreFragment : HiltMoreFragment() {

    private val screenIndex = ScreenIndex(20)

    override fun getScreen(): Screen = Screen.MORE

    /**
     * activityViewModels returns the activity's instance, so this fragment observes the same
     * navigator as every other fragment of that activity.
     */
    private val moreViewModel: NavigationViewModel by activityViewModels()
    val settingsViewModel: MenuViewModel by viewModels()

    @Composable
    override fun Content(savedInstanceState: Bundle?) {
        // Keyed on Unit, the effect runs once while Content stays composed, so the observers are
        // not added again on each recomposition.
        LaunchedEffect(Unit) {
        with(settingsViewModel) {
            navigator.observe(viewLifecycleOwner, EventObserver(::onNavigationReceived))
            onNavCommandClick.observe(viewLifecycleOwner, EventObserver(::onNavCommandReceived))

            moreViewModel.navigator.observe(
                viewLifecycleOwner,
                EventObserver(SafeNavigateAction(findNavController(), 10))
            )

            updateLocale.observe(viewLifecycleOwner, EventObserver(SafeNavigateAction(findNavController(), 11)))
        }
        }

        AppTheme(false) {
            MoreScreen(
                mainViewModel = settingsViewModel,
                moreViewModel = moreViewModel
            )
        }
    }

    override fun getTag2(): String = "more_screen"

    override fun getPage(): String = "more"

    override fun getSection(): String = "more"

    override fun onResume() {
        super.onResume()
        // Launched in viewModelScope, the refresh is not cancelled when the fragment pauses, only
        // when the view model is cleared.
        settingsViewModel.viewModelScope.launch {
            settingsViewModel.badgeRefreshJob()
        }
    }
}
