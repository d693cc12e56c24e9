/*
 * Turns user drags of a seek bar into a font size change on the layout's settings.
 */
package com.lantania.ui.widget

import android.widget.SeekBar
import com.lantania.model.series.NovelSettings

class NovelSeekBarListener(
    private val layout: NovelSettingsLayout
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        if(fromUser) {
            // Progress indexes FontSize.entries directly. Nothing is sent when settings or
            // eventActions is null.
            layout.settings?.let { settings ->
                layout.eventActions?.onSettingsChanged(
                    settings.copy(fontSize = NovelSettings.FontSize.entries[progress])
                )
            }
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
