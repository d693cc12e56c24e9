package app.events

import com.lantania.model.settings.Settings

/**
 * Single accessor for the current Settings; implementations choose the source.
 */
interface SettingsSource {
    val settings: Settings
}
