/*
 * Names the general app preferences, each tied through Settings to the string key that identifies
 * it.
 */
package com.lantania.model.settings

enum class GeneralSettings(override val key: String) : Settings {
    SaveSorting("save-sorting"),
    WufConfirmPopup("wuf-confirm-popup"),
    FreePassConfirmPopup("free-pass-confirm-popup"),
    /**
     * The key differs from the constant name here: NsfwFilter uses "nsfw".
     */
    NsfwFilter("nsfw"),
    InfinityReading("infinity-reading"),
    SystemAppearance("system-appearance"),
    EpisodeBgm("episode-bgm"),
    NovelSettings("novel-settings")
}
