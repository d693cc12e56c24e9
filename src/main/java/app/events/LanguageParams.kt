/*
 * Pairs a language code with a Settings value; the one-argument constructor fills in
 * LanguageSettings.
 */
package app.events

import com.lantania.model.settings.LanguageSettings
import com.lantania.model.settings.Settings

data class LanguageParams(
    override val settings: Settings,
    val languageCode: String,
) : SettingsSource {

    // Custom constructor
    constructor(
        languageCode: String
    ) : this(
        LanguageSettings,
        languageCode,
    )
}
