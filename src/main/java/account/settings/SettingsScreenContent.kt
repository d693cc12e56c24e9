/*
 * Lays out the account settings form as one Compose column, using values and callbacks held by the
 * class. It shows a profile picture header, then a public section with display name, bio, website
 * and a hide-subscribed-series switch. A private section follows with user name, email, change
 * password and delete account. Every text field reports edits through onFieldChanged, tagged with
 * its GeneralEventType. The fields show only the values given at construction, so showing an edit
 * needs a new instance.
 */
package account.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ActionDialog
import components.LabelText
import components.PlaceholderTextField
import components.rememberSwitchContent
import profile.ProfilePicEditOverlay
import app.ui.util.AndroidUtils
import app.resources17.GeneralEventType
import settings.R
import settings.SettingsColumn
import theme.LocalAppColors

class SettingsScreenContent(
    val title: String,
    val onBackClick: () -> Unit,
    val displayName: String?,
    val onFieldChanged: (GeneralEventType, CharSequence) -> Unit,
    val bio: String?,
    val website: String?,
    val hideSubscribeSeries: Boolean,
    val onHideSeriesToggle: () -> Unit,
    val userName: String?,
    val email: String?,
    val emailError: Boolean,
    val onChangePasswordClick: () -> Unit,
    val onDeleteAccountClick: () -> Unit,
) {
    /**
     * The caller's padding is applied before the theme background.
     */
    @Composable
    fun content(padding: PaddingValues) = SettingsColumn(
        Modifier.padding(padding).background(LocalAppColors.current.background)
    ) {
        // The header's imageUrl comes from title, so title carries the picture's URL.
        ProfilePicEditOverlay(
            imageUrl = title,
            onBackClick = onBackClick
        )
        LabelText(labelId = R.string.public_profile)
        // A null value shows as empty text, and display name input is capped at 20 characters.
        PlaceholderTextField(
            value = displayName ?: "",
            placeholder = AndroidUtils.resolveString(R.string.display_name),
            maxLength = 20,
            caseIndex = R.drawable.ico_display_name,
            onValueChange = { onFieldChanged(GeneralEventType.DISPLAY_NAME, it) }
        )
        // The bio is the only multi-line field and is capped at 255 characters.
        PlaceholderTextField(
            value = bio ?: "",
            placeholder = AndroidUtils.resolveString(R.string.bio),
            maxLength = 255,
            singleLine = false,
            caseIndex = R.drawable.ico_novel_align_left,
            onValueChange = { onFieldChanged(GeneralEventType.BIO, it) }
        )
        // No maxLength is passed for the website.
        PlaceholderTextField(
            value = website ?: "",
            placeholder = AndroidUtils.resolveString(R.string.website),
            caseIndex = R.drawable.ico_website,
            onValueChange = { onFieldChanged(GeneralEventType.WEBSITE, it) }
        )
        // The switch reflects hideSubscribeSeries, and a tap only calls onHideSeriesToggle, so the
        // caller must supply the flipped value.
        ActionDialog(
            action = AndroidUtils.resolveString(R.string.hide_subs_series),
            caseIndex = R.drawable.ico_subscribe_hide,
            trailing = rememberSwitchContent(hideSubscribeSeries),
            onClick = onHideSeriesToggle
        )
        LabelText(labelId = R.string.private_info)
        PlaceholderTextField(
            value = userName ?: "",
            placeholder = AndroidUtils.resolveString(R.string.user_name),
            maxLength = 20,
            caseIndex = R.drawable.ico_user_name,
            onValueChange = { onFieldChanged(GeneralEventType.UNAME, it) }
        )
        // The error text is always passed, and emailError sets the field's isError.
        PlaceholderTextField(
            value = email ?: "",
            errorText = AndroidUtils.resolveString(R.string.error_input_email),
            placeholder = AndroidUtils.resolveString(R.string.email),
            caseIndex = R.drawable.ico_email,
            isError = emailError,
            onValueChange = { onFieldChanged(GeneralEventType.EMAIL, it) }
        )
        ActionDialog(
            action = AndroidUtils.resolveString(R.string.change_password),
            caseIndex = R.drawable.ico_change_password,
            onClick = onChangePasswordClick
        )
        // Like change password, this row only forwards the click to its callback.
        ActionDialog(
            action = AndroidUtils.resolveString(R.string.delete_account),
            caseIndex = R.drawable.ico_delete_account,
            onClick = onDeleteAccountClick
        )
    }
}
