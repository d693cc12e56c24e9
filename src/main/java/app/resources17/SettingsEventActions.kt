package app.resources17

/**
 * Only onMenuClick must be implemented; the other callbacks default to doing nothing.
 */
interface SettingsEventActions {

    fun onRefresh() {}

    fun onTextChanged(key: GeneralEventType, text: CharSequence) {}

    fun onMenuClick(menu: SettingsMenu)
}
