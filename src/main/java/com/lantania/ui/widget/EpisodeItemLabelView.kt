/*
 * Shows an episode's labels: an underlined rented-episode prompt set once on creation, a rental
 * timer whose listener is forwarded from this view, and a label that showWufLabel styles on
 * demand.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lantania.extensions.drawable
import databinding.ViewEpisodeItemLabelBinding
// RentalTimerLabelView types its listener by this marker; the label view hands its own on.
import com.lantania.ui.widget.EmptyMarker as RentalTimerEventActions
import series.DrawableIds
import series.StringResources

class EpisodeItemLabelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: ViewEpisodeItemLabelBinding

    var eventActions: RentalTimerEventActions? = null
        set(value) {
            field = value
            // Setting the listener here passes it straight to the rental timer child, so the two
            // always hold the same value.
            binding.labelRentalTimer.eventActions = value
        }

    init {
        binding = ViewEpisodeItemLabelBinding.inflate(LayoutInflater.from(context), this, true)

        val builder = SpannableStringBuilder()
        // The span start is read before the string is appended and the end after it, so the
        // underline covers exactly the appended text.
        builder.setSpan(UnderlineSpan(), builder.length, builder.apply { append(resources.getString(StringResources.collect_rented_episode)) }.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rentalPurchaseText.text = SpannedString(builder)
    }

    fun showWufLabel(backgroundRes: Int, textColorRes: Int) {
        with(binding.labelWuf) {
            text = resources.getString(StringResources.label_wuf)
            background = context.drawable(backgroundRes)
            val color = context.getColor(textColorRes)
            setTextColor(color)
            // SRC_IN replaces the icon's colors with the text color while keeping its shape, so
            // the icon and the text match.
            val icon = context.drawable(DrawableIds.ico_wuf_timer).apply {
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        }
    }
}
