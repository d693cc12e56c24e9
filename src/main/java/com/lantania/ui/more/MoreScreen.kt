package com.lantania.ui.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationViewModel
import app.navigation3.ViewIds
import app.resources10.ActionToInkShop
import app.resources10.MenuViewModel
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.extensions.toAmountString
import com.lantania.model.eventPairsOf
import com.lantania.model.purchase.InkBalance
import com.lantania.util.Event
import theme.LocalAppColors

/**
 * The more tab (MoreFragment): the signed-in user's name and ink balance (or sign-up/log-in for a
 * guest), then the menu rows (ink shop, free ink, news, settings, help, as the side menu orders them); a tap is tracked and posts its destination to
 * [MenuViewModel.navigator], which MoreFragment navigates.
 */
@Composable
fun MoreScreen(mainViewModel: MenuViewModel, moreViewModel: NavigationViewModel) {
    val sessionState by mainViewModel.sessionState.collectAsStateWithLifecycle()
    val user by mainViewModel.currentUser.collectAsStateWithLifecycle()
    val inkBalance by mainViewModel.events.collectAsStateWithLifecycle(InkBalance(0))

    fun open(action: String, direction: androidx.navigation.NavDirections) {
        mainViewModel.trackClick(action)
        mainViewModel.navigator.value = Event(direction)
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (sessionState is SessionState.Authorized) {
            MoreRow(user.displayName, bold = true) {}
            MoreRow(inkBalance.total.toAmountString()) {
                open("ink_shop_click", ActionToInkShop(eventPairsOf("entry_path" to "MORE"), 20))
            }
        } else {
            MoreRow(stringResource(R.string.sign_up_or_log_in), bold = true) {
                open("login_click", ActionOnlyNavDirections(ViewIds.action_to_auth))
            }
        }
        MoreRow(stringResource(R.string.more_menu_ink_shop)) {
            open("ink_shop_click", ActionToInkShop(eventPairsOf("entry_path" to "MORE"), 20))
        }
        MoreRow(stringResource(R.string.more_menu_free_ink)) {
            open("free_ink_click", ActionToInkShop(eventPairsOf("entry_path" to Screen.MORE.screenName), 21))
        }
        MoreRow(stringResource(R.string.news)) {
            open("news_click", ActionOnlyNavDirections(ViewIds.action_to_news))
        }
        MoreRow(stringResource(R.string.settings)) {
            open("settings_click", ActionOnlyNavDirections(ViewIds.action_to_settings))
        }
        MoreRow(stringResource(R.string.help)) {
            open("help_click", ActionOnlyNavDirections(ViewIds.action_to_help))
        }
    }
}

@Composable
private fun MoreRow(title: String, bold: Boolean = false, onClick: () -> Unit) {
    Text(
        text = title,
        color = LocalAppColors.current.textPrimary,
        fontSize = 16.sp,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp)
    )
}
