package com.lantania.ui.settings.general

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
import androidx.navigation.NavController
import app.ui.paywall.TopAppBar
import com.lantania.R
import settings.ui.SettingsViewModel
import theme.LocalAppColors

/**
 * The general settings of SettingsGeneralFragment: a top bar whose back goes up in [navController],
 * then a row a setting with its switch; a switch goes to [SettingsViewModel.onToggle].
 */
@Composable
fun SettingsGeneral(viewModel: SettingsViewModel, navController: NavController) {
    val settings by viewModel.settings.observeAsState(emptyMap())
    Column(modifier = Modifier.fillMaxWidth()) {
        TopAppBar(title = stringResource(R.string.general, ""), navigationIcon = Icons.AutoMirrored.Filled.ArrowBack, onBack = { navController.navigateUp() })
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(SettingsViewModel.GENERAL_ROWS) { key ->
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
                        checked = settings[key] ?: true,
                        onCheckedChange = { viewModel.onToggle(key, it) },
                    )
                }
            }
        }
    }
}
