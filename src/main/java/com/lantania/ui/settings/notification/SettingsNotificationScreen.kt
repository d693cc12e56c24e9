package com.lantania.ui.settings.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources17.GeneralEventType
import app.settings2.StorageSettingsViewModel
import app.ui.paywall.TopAppBar
import com.lantania.R
import theme.LocalAppColors

/** The notification rows of the screen, in order. */
private val NOTIFICATION_ROWS = listOf(
    GeneralEventType.NOTI_NEW_EPISODE,
    GeneralEventType.NOTI_FREE_REMINDER,
    GeneralEventType.NOTI_PERSONALIZE,
    GeneralEventType.NOTI_GIFTS,
    GeneralEventType.NOTI_MESSAGES,
    GeneralEventType.NOTI_ACTIVITY,
)

/**
 * The notification settings of SettingsNotificationFragment: a top bar whose back closes the
 * screen, then a row a notification with its switch; a switch goes to
 * [StorageSettingsViewModel.onToggle]. The switches show once the user's settings have loaded.
 */
@Composable
fun SettingsNotificationScreen(viewModel: StorageSettingsViewModel) {
    val settings by viewModel.notificationSettings.observeAsState()
    Column(modifier = Modifier.fillMaxWidth()) {
        TopAppBar(titleRes = R.string.pref_title_notification, navigationIcon = Icons.AutoMirrored.Filled.ArrowBack, onBack = viewModel::close)
        val current = settings ?: return@Column
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(NOTIFICATION_ROWS) { key ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(key.titleRes!!),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 16.sp,
                        modifier = Modifier.weight(1f),
                    )
                    Switch(
                        checked = StorageSettingsViewModel.isOn(current, key),
                        onCheckedChange = { viewModel.onToggle(key, it) },
                    )
                }
            }
        }
    }
}
