/*
 * Renders the footer shown after an episode: a title, an optional countdown to the next scheduled
 * episode, a status description and a subscribe or share button. bind fills every child from the
 * subscription, completion and schedule state. It then passes the stored viewMode to
 * updateViewMode, which recolors the title, its drawables and the description. viewMode is the
 * only state the two methods share, so binding after the mode is set lets the new text pick up the
 * mode's colors.
 */
package com.lantania.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lantania.extensions.primaryTextColor
import com.lantania.extensions.secondaryTextColor
import com.lantania.extensions.toDateFormat
import com.lantania.model.series.NovelSettings
import databinding.ViewEpisodeFooterBinding
import androidx.appcompat.content.res.AppCompatResources
import java.util.AbstractMap.SimpleEntry as KeyValuePair
import app.novel.view.ViewModeHolder
import org.threeten.bp.OffsetDateTime
import app.resources20.DrawableRes
import app.resources20.StringIds
import reader.StringResources
import reader.StyleIds
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class EpisodeFooterLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    ViewModeHolder {
    private val binding: ViewEpisodeFooterBinding

    override var viewMode: NovelSettings.ViewMode? = null
    var eventActions: EpisodeFooterListener? = null

    init {
        binding = ViewEpisodeFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Colors are reapplied only when the inherited updateViewMode reports a change. The title's
     * compound drawables are tinted with the same primary color as its text.
     */
    override fun updateViewMode(viewMode: NovelSettings.ViewMode): Boolean {
        val updated = super.updateViewMode(viewMode)
        if (updated) {
            with(binding.title) {
                setTextColor(context.getColor(viewMode.primaryTextColor()))
                compoundDrawables.forEach { it?.setTint(context.getColor(viewMode.primaryTextColor())) }
            }
            with(binding.description) {
                setTextColor(context.getColor(viewMode.secondaryTextColor()))
            }
        }
        return updated
    }

    fun bind(isSubscribed: Boolean, isCompleted: Boolean, scheduledAt: OffsetDateTime?) {
        val hasScheduledEpisode = scheduledAt != null
        // Completion takes priority over subscription, so a completed series reads as complete
        // even when the reader is subscribed.
        val seriesStatus = when {
            isCompleted -> StringResources.series_complete
            isSubscribed -> StringResources.desc_episode_footer_series_subscribed
            else -> StringResources.desc_episode_footer_series_not_completed
        }
        // Pairs a button label with its icon: subscribed readers get share, everyone else gets
        // subscribe.
        val action = if (isSubscribed) KeyValuePair(StringResources.share, DrawableRes.ico_share)
        else KeyValuePair(StringResources.subscribe, DrawableRes.ico_subscribe)

        with(binding.title) {
            isVisible = true
            // When an episode is scheduled, the title says coming soon and the series status moves
            // to the description below. Without a schedule, the title carries the status itself.
            text = context.getString(if (hasScheduledEpisode) StringResources.toast_coming_soon else seriesStatus)
            setCompoundDrawablesRelativeWithIntrinsicBounds(if (hasScheduledEpisode) AppCompatResources.getDrawable(context, DrawableRes.ico_schedule) else null, null, null, null)
        }
        with(binding.scheduledDate) {
            text = if (scheduledAt == null) null else SpannedString(SpannableStringBuilder().apply {
                val duration = OffsetDateTime.now().until(scheduledAt, ChronoUnit.MILLIS)

                val days = TimeUnit.MILLISECONDS.toDays(duration)
                // Hours and minutes are remainders. For 1 day 5 h 20 min, days is 1, hours is 29 -
                // 24 = 5, and minutes is 1760 - 29 * 60 = 20.
                val hours = TimeUnit.MILLISECONDS.toHours(duration) - (days * 24)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) - (TimeUnit.MILLISECONDS.toHours(duration) * 60)

                // An episode more than seven days away shows its formatted date. Seven days or
                // less shows a duration in the largest nonzero unit, so 1 day 5 h reads as one day
                // and 0 days 3 h as three hours.
                if (days > 7) {
                    append(context.getString(StringResources.format_next_episode_scheduled_date, scheduledAt.toDateFormat()))
                } else {
                    val strDuration = when {
                        days != 0L -> resources.getQuantityString(StringIds.day, days.toInt(), days)
                        hours > 0 -> resources.getQuantityString(StringIds.hour, hours.toInt(), hours)
                        else -> resources.getQuantityString(StringIds.minute, minutes.toInt(), minutes)
                    }
                    append(context.getString(StringResources.next_episode))
                    append(context.getString(StringResources.splitter_in))
                    // Kotlin evaluates arguments left to right, so start is the length before the
                    // duration is appended and end is the length after. With 16 characters already
                    // present and a 6-character duration, the bold span covers 16 to 22.
                    setSpan(
                        TextAppearanceSpan(context, StyleIds.TapasBoldText),
                        length,
                        apply { append(strDuration) }.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            })
            isVisible = hasScheduledEpisode
        }
        with(binding.description) {
            text = context.getString(seriesStatus)
            isVisible = hasScheduledEpisode
        }
        with(binding.button) {
            text = context.getString(action.key)
            setIconResource(action.value)
            setOnClickListener(FooterClickListener(isSubscribed, this@EpisodeFooterLayout))
        }

        viewMode?.let { updateViewMode(it) }
    }
}
