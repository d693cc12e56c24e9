/*
 * Carries NovelSettings together with a Settings value; the one-argument constructor defaults it
 * to GeneralSettings.NovelSettings.
 */
package app.events

import com.lantania.model.series.NovelSettings
import com.lantania.model.settings.GeneralSettings
import com.lantania.model.settings.Settings

data class NovelSettingsParams(
    override val settings: Settings,
    val novelSettings: NovelSettings
) : SettingsSource {
    // Custom constructor
    constructor(
        novelSettings: NovelSettings
    ) : this(
        GeneralSettings.NovelSettings,
        novelSettings,
    )
}
