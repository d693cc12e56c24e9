/*
 * Pairs a GeneralSettings value with a ThemeMode.
 */
package app.events

import app.series.ThemeMode
import com.lantania.model.settings.GeneralSettings

data class UiModeParams(
    override val settings: GeneralSettings,
    val uiMode: ThemeMode,
) : SettingsSource
