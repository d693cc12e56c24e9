package app.settings2

import android.content.DialogInterface
import com.lantania.ui.settings.SettingsHomeFragment

/**
 * The positive button of the settings home's log-out confirmation (id 7): the user confirmed, so
 * the home's view model logs out (SettingsHomeClickAction, action 2).
 */
internal class LogoutConfirmListener(
    val settingsFragment: SettingsHomeFragment,
    val id: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        settingsFragment.viewModel.logout()
    }
}
