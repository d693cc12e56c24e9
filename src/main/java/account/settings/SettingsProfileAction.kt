/*
 * Click action for the profile settings screen. Mode 0 starts image cropping. Any other mode
 * validates the edited user, then either asks for a password or saves the profile. Both validation
 * and save read the same userState LiveData of the fragment's view model.
 */
package account.settings

import android.util.Patterns
import app.resources17.StringRes
import com.lantania.model.user.UserProfile
import com.lantania.ui.settings.profile.SettingsProfileFragment
import com.lantania.util.Event
import listeners.ToastMessage

class SettingsProfileAction(
    private val fragment: SettingsProfileFragment,
    private val mode: Int
) : (() -> Unit) {
    override fun invoke() {
        when(mode) {
            0 ->fragment.startImageCrop()
            else ->{
                val user = fragment.viewModel.userState.value
                if (user != null) {
                    // Only a non-empty website is checked, and a scheme is added before matching,
                    // so a bare host name is tested as a full URL.
                    val isEmptyWebsite = user.website.length <= 0
                    if (!isEmptyWebsite &&
                        !Patterns.WEB_URL.matcher(AccountSettingsViewModel.withHttpScheme(user.website)).matches()
                    ) {
                        fragment.viewModel.errorEvent.value =
                            Event(ToastMessage(msgResId = StringRes.toast_invalid_website))
                        // An invalid website is cleared in userState and nothing is saved on this
                        // click; the user has to tap save again.
                        fragment.viewModel.userState.value = user.copy(website = "")
                    } else if (fragment.viewModel.profileEdited) {
                        // When profileEdited is true, saving waits for a password dialog. The
                        // event carries hasCurrentPassword, the kind of Boolean
                        // SettingsProfileCallback's default mode uses to choose a dialog.
                        fragment.viewModel.saveEvent.value = Event(user.hasCurrentPassword)
                    } else {
                        // userState is read again here, so a null value at this point skips the
                        // save.
                        val currentUser = fragment.viewModel.userState.value
                        if (currentUser != null) {
                            fragment.viewModel.saveProfile(
                                UserProfile(
                                    displayName = currentUser.displayName,
                                    bio = currentUser.bio,
                                    website = if (currentUser.website.length > 0) {
                                        // The scheme is added only to a non-empty website; an
                                        // empty one is sent unchanged.
                                        AccountSettingsViewModel.withHttpScheme(currentUser.website)
                                    } else currentUser.website,
                                    privateBookmarks = currentUser.privateBookmarks,
                                ),
                                null
                            )
                            // currentUser is set right after saveProfile is called, from the same
                            // snapshot that was sent.
                            fragment.viewModel.currentUser = currentUser
                        }
                    }
                }
            }
        }
    }
}
