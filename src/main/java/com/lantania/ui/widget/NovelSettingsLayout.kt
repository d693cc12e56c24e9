package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import com.lantania.R
import com.lantania.model.series.NovelSettings

/**
 * The novel viewer's settings panel: a font-size bar and the font (Lora), alignment (justify) and
 * night switches. It shows [settings]; a change the reader makes goes to [eventActions] as a copy of
 * them (NovelSeekBarListener, NovelSettingsCallback).
 */
class NovelSettingsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var eventActions: NovelSettingsListener? = null

    var settings: NovelSettings? = null
        set(value) {
            if (field != value) {
                // Stored before the views are set, so a switch that fires while being set copies
                // these settings and hands on the same value.
                field = value
                value?.let {
                    fontSizeBar.progress = it.fontSize.ordinal
                    fontFamilySwitch.isChecked = it.fontFamily == NovelSettings.FontFamily.LORA
                    textModeSwitch.isChecked = it.textMode == NovelSettings.TextMode.JUSTIFY
                    viewModeSwitch.isChecked = it.viewMode == NovelSettings.ViewMode.NIGHT
                }
            }
        }

    private val fontSizeBar: SeekBar
    private val fontFamilySwitch: SwitchCompat
    private val textModeSwitch: SwitchCompat
    private val viewModeSwitch: SwitchCompat

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_novel_settings, this)
        fontSizeBar = findViewById<SeekBar>(R.id.option_font_size)!!
        fontFamilySwitch = findViewById<SwitchCompat>(R.id.switch_font_family)!!
        textModeSwitch = findViewById<SwitchCompat>(R.id.switch_text_mode)!!
        viewModeSwitch = findViewById<SwitchCompat>(R.id.switch_view_mode)!!

        fontSizeBar.max = NovelSettings.FontSize.entries.size - 1
        fontSizeBar.setOnSeekBarChangeListener(NovelSeekBarListener(this))
        val fontFamilyCallback = NovelSettingsCallback(this, 0)
        fontFamilySwitch.setOnCheckedChangeListener { _, checked -> fontFamilyCallback(checked) }
        val textModeCallback = NovelSettingsCallback(this, 1)
        textModeSwitch.setOnCheckedChangeListener { _, checked -> textModeCallback(checked) }
        val viewModeCallback = NovelSettingsCallback(this, 2)
        viewModeSwitch.setOnCheckedChangeListener { _, checked -> viewModeCallback(checked) }
    }
}
