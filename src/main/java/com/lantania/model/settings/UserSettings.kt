/*
 * Snapshot of a user's preferences: theme mode, on/off toggles and novel reading settings.
 */
package com.lantania.model.settings

import com.lantania.model.series.NovelSettings
import app.di.ThemeMode

/**
 * Only appUiMode must be passed; every other field falls back to its default.
 */
data class UserSettings(
    val appUiMode: ThemeMode,
    val saveSortingOption: Boolean = true,
    val isWufConfirmEnabled: Boolean = true,
    val isFreePassConfirmEnabled: Boolean = true,
    val nsfwFilter: Boolean = true,
    val infinityReading: Boolean = false,
    val isDownloadWifiOnly: Boolean = false,
    val isEpisodeBgmEnabled: Boolean = false,
    val novelSettings: NovelSettings = NovelSettings()
)
