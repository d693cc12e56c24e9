package settings

import app.resources17.GeneralEventType
import app.resources17.SettingsMenu

/** Receives the account settings screen's menu row clicks and its text field edits. */
interface SettingsMenuListener {
    fun onMenuClick(menu: SettingsMenu)

    fun onTextChanged(key: GeneralEventType, text: CharSequence)
}
