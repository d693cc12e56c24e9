package app.resources17

/**
 * Only onMenuClick must be implemented; the other callbacks default to doing nothing.
 */
interface SettingsEventActions {

    fun onRefresh() {}

    fun onTextChanged(key: GeneralEventType, text: CharSequence) {}

    fun onMenuClick(menu: SettingsMenu)

    /** A row's own view clicked (the profile picture, the theme row): the same as a click on its menu. */
    fun onItemClick(menu: SettingsMenu?) {
        if (menu != null) onMenuClick(menu)
    }
}
