/*
 * Pairs any Settings value with a boolean flag.
 */
package app.events

import com.lantania.model.settings.Settings

data class ToggleParams(
    override val settings: Settings,
    val flag: Boolean,
) : SettingsSource
