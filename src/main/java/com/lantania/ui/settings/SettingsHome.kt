package com.lantania.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.resources17.GeneralEventType
import app.resources17.SettingsHomeViewModel
import app.resources17.SettingsMenu
import com.lantania.R
import com.lantania.auth.SessionState
import theme.LocalAppColors

/**
 * The settings home of SettingsHomeFragment: a row a settings menu (the signed-in user's account
 * rows, or sign-in for a guest, then the app settings), a tap going to
 * [SettingsHomeViewModel.onMenuClick], then rate us ([onRateUsClick]) and terms and policies
 * ([onTermsPrivacyClick]); the view model's navigation events move [navController],
 * and its log-out event asks for a confirmation ([onLogoutClick]) before [SettingsHomeViewModel.logout].
 */
@Composable
fun SettingsHome(
    viewModel: SettingsHomeViewModel,
    navController: NavController,
    onRateUsClick: () -> Unit,
    onTermsPrivacyClick: () -> Unit,
    onLogoutClick: () -> Unit,
) {
    val sessionState by viewModel.sessionState.collectAsState()
    val menuRows = if (sessionState is SessionState.Authorized) {
        listOf(
            GeneralEventType.PROFILE to stringResource(R.string.pref_title_profile),
            GeneralEventType.PURCHASED_COINS to stringResource(R.string.pref_title_transaction),
            GeneralEventType.RECOMMEND to stringResource(R.string.favorite_genres, ""),
        )
    } else {
        listOf(GeneralEventType.SIGNIN to stringResource(R.string.pref_title_login))
    } + listOf(
        GeneralEventType.GENERAL to stringResource(R.string.general, ""),
        GeneralEventType.LANGUAGE to stringResource(R.string.language, ""),
        GeneralEventType.NOTIFICATION to stringResource(R.string.pref_title_notification),
        GeneralEventType.DOWNLOAD to stringResource(R.string.pref_title_download),
    )
    val logoutRows = if (sessionState is SessionState.Authorized) {
        listOf(GeneralEventType.LOGOUT to stringResource(R.string.log_out))
    } else {
        emptyList()
    }
    val menuRow = { (key, title): Pair<GeneralEventType, String> -> title to { viewModel.onMenuClick(SettingsMenu(key)) } }
    // The app's rows (rate us, terms and policies) act on the fragment; log-out stays last.
    val rows: List<Pair<String, () -> Unit>> = menuRows.map(menuRow) + listOf(
        stringResource(R.string.rate_us) to onRateUsClick,
        stringResource(R.string.terms_policies) to onTermsPrivacyClick,
    ) + logoutRows.map(menuRow)

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(rows) { (title, onClick) ->
            Text(
                text = title,
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            )
        }
    }

    val navigateEvent by viewModel.navigateEvent.observeAsState()
    LaunchedEffect(navigateEvent) {
        navigateEvent?.getContentIfNotHandled()?.let { navController.navigate(it) }
    }

    val logoutEvent by viewModel.logoutEvent.observeAsState()
    LaunchedEffect(logoutEvent) {
        if (logoutEvent?.getContentIfNotHandled() != null) onLogoutClick()
    }
}
