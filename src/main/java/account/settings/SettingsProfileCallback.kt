/*
 * Observer callback for the profile settings fragment, where mode decides what the value means.
 * Mode 0 shows it as a ToastMessage. Modes 1 and 2 ignore it and hide the keyboard or navigate up.
 * Any other mode reads the value as a Boolean.
 */
package account.settings

import com.lantania.extensions.hideSoftInput
import com.lantania.ui.settings.profile.SettingsProfileFragment
import app.resources17.StringRes
import androidx.navigation.fragment.NavHostFragment
import listeners.ToastMessage

class SettingsProfileCallback(
    private val fragment: SettingsProfileFragment,
    private val mode: Int
) : ((Any?) -> Unit) {
    override fun invoke(t: Any?): Unit {
        when(mode){
        0 -> fragment.showToast(t as ToastMessage)
        1 -> fragment.requireActivity().hideSoftInput()

        2 -> NavHostFragment.findNavController(fragment).navigateUp()

        else -> if (t as Boolean) {
            // A true value shows the change-confirm dialog, whose result goes to
            // onUpdatePrivateInformation. A false value shows the add-password dialog, wired to
            // onAddPassword.
            fragment.showDialog(
                StringRes.password,
                titleRes = StringRes.dialog_settings_change_confirm_title,
                bodyRes = StringRes.dialog_settings_change_confirm_body, fragment.viewModel::onUpdatePrivateInformation
            )
        } else {
            fragment.showDialog(
                StringRes.add_password,
                titleRes = StringRes.dialog_settings_add_password_title,
                bodyRes = StringRes.dialog_settings_add_password_body, (fragment.viewModel::onAddPassword)
            )
        }}
    }
}
