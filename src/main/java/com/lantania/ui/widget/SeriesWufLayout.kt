/*
 * Shows the WUF strip of a series header. While a key timer runs it shows a progress bar, once the
 * timer ends it shows a finished message with a hint, and with no key it can show a login prompt.
 * setSeries picks a WufTheme from the sale type and stores the formatted wop interval for the hint
 * dialog. setTheme re-runs applyKey with the stored key and prompt flag, so new drawables and
 * strings take effect. applyKey saves each key in seriesKey after drawing, and the next call
 * compares against it so a running timer is not reset.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import app.series.ColorResources
import app.series.DrawableIds
import app.series.LayoutIds
import app.series.ProfileActionDirections
import app.series.StringResources
import app.series2.SeriesWufBinding
import com.lantania.extensions.drawable
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesKey
import com.lantania.util.TimerText

class SeriesWufLayout(context: Context, attrs: AttributeSet?) :
    BaseSeriesHeaderChildLayout(context, attrs, 0) {
    val binding: SeriesWufBinding
    private var showLoginPrompt: Boolean = false
    var onSeriesEventActions: ProfileActionDirections? = null
    internal var theme: WufTheme
    /**
     * Set by setSeries; until then the hint dialog formats an empty string.
     */
    private var timeText: String
    /**
     * The key drawn by the previous applyKey call.
     */
    private var seriesKey: SeriesKey? = null

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_series_wuf, this, false)
        addView(view)

        binding = SeriesWufBinding.bind(view)
        theme = WufTheme(
            DrawableIds.progress_wuf_episode,
            ColorResources.darkness_translucent_30,
            DrawableIds.ico_series_wuf,
            StringResources.wuf_episode_now_available,
            StringResources.format_next_wuf_available,
            StringResources.dialog_wuf_title,
            StringResources.format_dialog_wuf_description,
            null
        )
        timeText = ""
        // In the layout editor the strip stays visible and gets no click listener.
        if (!isInEditMode) {
            visibility = GONE
            binding.hint.setOnDebounceClickListener {
                onSeriesEventActions?.showWufDialog(
                    theme.tooltipTitleRes,
                    formatWufText(theme.wufHour, theme.tooltipBodyRes, timeText)
                )
            }
        }
    }

    private fun setTheme(data: WufTheme) {
        // An equal theme returns early, so a repeated setSeries does not redraw the key.
        if (theme == data) {
            return
        }
        theme = data
        applyKey(seriesKey, showLoginPrompt)
    }

    fun setSeries(series: Series?) {
        // A null series leaves both the theme and timeText unchanged.
        series?.let { data ->
            setTheme(when (data.saleType) {
                SaleType.THREE_HOUR_WUF -> {
                    WufTheme(
                        DrawableIds.progress_three_hour_wuf_episode,
                        ColorResources.blue_diamond_translucent_40,
                        DrawableIds.ico_series_three_hour_wuf,
                        StringResources.read_three_hour_wuf_episode_now,
                        StringResources.format_next_three_hour_wuf_available,
                        StringResources.dialog_three_hour_wuf_title,
                        StringResources.wuf3_tutorial_body_series,
                        data.timerInterval?.let { it / 60 / 60 }
                    )
                }
                else -> {
                    WufTheme(
                        DrawableIds.progress_wuf_episode,
                        ColorResources.darkness_translucent_30,
                        DrawableIds.ico_series_wuf,
                        StringResources.wuf_episode_now_available,
                        StringResources.format_next_wuf_available,
                        StringResources.dialog_wuf_title,
                        StringResources.format_dialog_wuf_description,
                        null
                    )
                }
            })

            timeText = TimerText.timeOnly(context, data.wopInterval, true)
        }

    }

    fun applyKey(key: SeriesKey?, showLoginPrompt: Boolean) {
        this.showLoginPrompt = showLoginPrompt

        val progressBar = binding.progressBar
        val hintView = binding.hint
        val markerView = binding.arrowWufEpisode
        val container = binding.root
        val iconView = binding.icon
        val textView = binding.title
        // Reset on every call, so a theme change reaches the bar even when the running branch
        // below is skipped.
        progressBar.progressDrawable = context.drawable(theme.progressDrawableRes)
        if (key != null) {
            // A key ends the login prompt, so a tap on the layout no longer asks to log in.
            setOnClickListener(null)
            container.setBackgroundResource(theme.backgroundColor)
            textView.setTextColor(resources.getColor(ColorResources.white, null))
            markerView.visibility = GONE
            if (key.keyTimer != null) {
                when (val state = key.keyTimer!!.state()) {
                    KeyTimer.State.WAIT -> {
                        visibility = GONE
                    }
                    KeyTimer.State.RUNNING -> {
                        // Only reset the running state when it was not shown already
                        if (state != seriesKey?.keyTimer?.state()) {
                            visibility = VISIBLE
                            progressBar.max = key.keyTimer!!.timerSeconds()!!
                            progressBar.visibility = VISIBLE

                            iconView.visibility = VISIBLE
                            iconView.setImageResource(DrawableIds.series_wait_running)
                            textView.text = ""
                            textView.visibility = VISIBLE
                            hintView.visibility = GONE
                        }
                    }
                    KeyTimer.State.FINISH -> {
                        showFinished()
                    }
                }
            } else {
                visibility = GONE
            }
        } else {
            // With no key and no prompt, this branch is skipped and the layout is only hidden.
            if (showLoginPrompt) {
                container.setBackgroundColor(context.getColor(ColorResources.base15))
                textView.text =
                    textView.resources.getString(StringResources.login_to_unlock_free_episodes)
                textView.visibility = VISIBLE
                progressBar.visibility = GONE
                val icon = theme.icon
                // A zero id means the theme has no icon, and the icon view keeps whatever it
                // showed before.
                if (icon != 0) {
                    iconView.setImageResource(icon)
                    iconView.visibility = VISIBLE
                }
                hintView.visibility = GONE
                markerView.visibility = VISIBLE
                // The listener is set on the layout itself, until a later key clears it.
                setOnDebounceClickListener {
                    onSeriesEventActions?.onLoginPromptClicked()
                }
            }
            visibility = if (showLoginPrompt) VISIBLE else GONE
        }
        // Saved only after drawing, so the RUNNING check compares against the earlier key.
        seriesKey = key
        correctAppBarOffset()
    }

    fun showFinished() {
        visibility = VISIBLE
        val progressBar = binding.progressBar
        val hintView = binding.hint
        val iconView = binding.icon
        val textView = binding.title
        // The layout was made visible just above, so this hides the progress bar.
        progressBar.visibility = if (visibility == VISIBLE) GONE else VISIBLE

        val icon = theme.icon
        if (icon != 0) {
            iconView.setImageResource(icon)
            iconView.visibility = VISIBLE
        }
        textView.text = formatWufText(theme.wufHour, theme.activeTitleRes, null)
        textView.visibility = VISIBLE

        // The hint is shown only here; tapping it opens the dialog built from the tooltip strings
        // and timeText.
        hintView.visibility = VISIBLE
    }

    fun formatWufText(wufHour: Int?, @StringRes stringRes: Int, text: String?): String {
        // With an hour the string gets two format arguments, hour then text, e.g. wufHour 3 and
        // "2h" give getString(res, "3", "2h"); without an hour it gets only the text.
        return wufHour?.let { context.getString(stringRes, wufHour.toString(), text) }
            ?: context.getString(stringRes, text)
    }


}
