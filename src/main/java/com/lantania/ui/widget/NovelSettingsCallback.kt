/*
 * Maps a boolean toggle onto one novel setting picked by mode: 0 for font family, 1 for text
 * alignment, any other value for day or night view.
 */
package com.lantania.ui.widget

import com.lantania.model.series.NovelSettings

class NovelSettingsCallback(private val layout: NovelSettingsLayout, private val mode: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when(mode) {
            0 -> {
                // Each branch copies the current settings with one field changed and sends the
                // copy. It does nothing when settings or eventActions is null.
                layout.settings?.let { settings ->
                    layout.eventActions?.onSettingsChanged(
                        settings.copy(
                            fontFamily = if (checked) NovelSettings.FontFamily.LORA else NovelSettings.FontFamily.LATO
                        )
                    )
                }
            }

            1 -> {
                layout.settings?.let { settings ->
                    layout.eventActions?.onSettingsChanged(
                        settings.copy(
                            textMode = if (checked) NovelSettings.TextMode.JUSTIFY else NovelSettings.TextMode.LEFT
                        )
                    )
                }
            }

            else -> {
                layout.settings?.let { settings ->
                    layout.eventActions?.onSettingsChanged(
                        settings.copy(
                            viewMode = if (checked) NovelSettings.ViewMode.NIGHT else NovelSettings.ViewMode.DAY
                        )
                    )
                }
            }
        }

    }
}
