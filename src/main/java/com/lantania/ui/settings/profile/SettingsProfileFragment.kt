package com.lantania.ui.settings.profile

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import account.settings.AccountSettingsViewModel
import account.settings.SettingsProfileAction
import account.settings.SettingsProfileCallback
import account.settings.SettingsProfileFragmentArgs
import account.settings.SettingsProfileHiltFragmentBase
import account.settings.SettingsScreenContent
import app.resources17.GeneralEventType
import app.resources17.SettingsMenu
import app.ui.paywall.TopAppBar
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import listeners.UriListener
import theme.AppTheme

/**
 * The profile settings (SettingsHomeFragment's Profile row): the signed-in user's public profile
 * (photo, display name, bio, website, hidden subscriptions) and private information (user name,
 * email), with change password and delete account. Save sends the edits (SettingsProfileAction).
 */
@AndroidEntryPoint
class SettingsProfileFragment : SettingsProfileHiltFragmentBase(), UriListener {

    val viewModel: AccountSettingsViewModel by viewModels()

    private val args: SettingsProfileFragmentArgs by navArgs()

    override fun getScreen(): Screen = Screen.SETTINGS_PROFILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.entryPath = args.entryPath
    }

    @Composable
    override fun Content(savedInstanceState: Bundle?) {
        LaunchedEffect(viewLifecycleOwner) {
            viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showError(it) })
            viewModel.saveEvent.observe(viewLifecycleOwner, EventObserver(SettingsProfileCallback(this@SettingsProfileFragment, 3)))
            viewModel.profileSavedEvent.observe(viewLifecycleOwner, EventObserver(SettingsProfileCallback(this@SettingsProfileFragment, 1)))
            viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it as NavDirections) })
        }
        val user by viewModel.userState.observeAsState()
        val hasChanges by viewModel.hasChanges.observeAsState(false)
        AppTheme(false) {
            Column(modifier = Modifier.fillMaxSize()) {
                TopAppBar(
                    titleRes = R.string.pref_title_profile,
                    navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
                    onBack = { navigateUp() },
                    actions = {
                        TextButton(onClick = SettingsProfileAction(this@SettingsProfileFragment, 1), enabled = hasChanges) {
                            Text(stringResource(R.string.save))
                        }
                    },
                )
                val current = user ?: return@Column
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    SettingsScreenContent(
                        title = current.profilePicUrl,
                        onBackClick = SettingsProfileAction(this@SettingsProfileFragment, 0),
                        displayName = current.displayName,
                        onFieldChanged = viewModel::onTextChanged,
                        bio = current.bio,
                        website = current.website,
                        hideSubscribeSeries = current.hideSubscribeSeries,
                        onHideSeriesToggle = { viewModel.onMenuClick(SettingsMenu(GeneralEventType.HIDE_SUBS)) },
                        userName = current.uname,
                        email = current.email,
                        emailError = current.email.isNotEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(current.email).matches(),
                        onChangePasswordClick = { viewModel.onMenuClick(SettingsMenu(GeneralEventType.CHANGE_PASSWORD)) },
                        onDeleteAccountClick = { viewModel.onMenuClick(SettingsMenu(GeneralEventType.DELETE_ACCOUNT)) },
                    ).content(PaddingValues())
                }
            }
        }
    }

    /**
     * A password dialog (the save of an edited user name or email): the text [titleRes] and
     * [bodyRes], a password field with the hint [hintRes]; its confirm hands the password to
     * [onConfirm].
     */
    fun showDialog(@StringRes hintRes: Int, titleRes: Int, bodyRes: Int, onConfirm: (String) -> Unit) {
        val input = EditText(requireContext()).apply {
            setHint(hintRes)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setMessage(bodyRes)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm(input.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The cropped photo: uploaded as the profile image, then the profile shows it. */
    override fun onUriSelected(uri: Uri) {
        viewModel.viewModelScope.launch { viewModel.uploadProfileImage(uri.toString()) }
    }
}
