package app.resources17

import android.content.DialogInterface

/**
 * The dismiss listener of the settings home's log-out confirmation (SettingsHomeClickAction,
 * action 2). It holds nothing: the buttons' own listeners log out or close the dialog, and a
 * dismissal leaves the user signed in.
 */
internal class LogoutDialogCallback : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
    }
}
