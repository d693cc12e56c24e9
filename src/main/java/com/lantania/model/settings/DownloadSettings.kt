package com.lantania.model.settings

/**
 * The download settings' Wi-Fi-only switch, as a toggled setting (ToggleParams). Not to be
 * confused with com.lantania.model.storage.DownloadSettings, the values the screen shows.
 */
data object DownloadSettings : Settings {
    override val key = "download-wifi-only"
}
