/*
 * Inflates the series post header into this ConstraintLayout and shows or hides its
 * best-collection and announcement rows from a view state. Taps go through debounced listeners:
 * the best-collection row calls eventActions, and the announcement row goes to a
 * SeriesPostHeaderClickListener built around this layout.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.series.LayoutIds
import app.series.SeriesEventSender
import app.series.SeriesPostHeaderViewState
import app.series2.SeriesPostHeaderBinding
import com.lantania.extensions.setOnDebounceClickListener

class SeriesPostHeaderLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: SeriesPostHeaderBinding
    /**
     * Read at tap time, so it can be set after construction; while it is null, best-collection
     * taps do nothing.
     */
    var eventActions: SeriesEventSender? = null
    var onAnnouncementClicked:(()-> Unit)? =null
    var shownBulkPurchaseBanner: Boolean = false
    set(value) {
        field = value
    }

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding wraps the
        // inflated child.
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_series_post_header, this, false)
        addView(view)

        binding = SeriesPostHeaderBinding.bind(view)
        binding.layoutBestCollection.setOnDebounceClickListener {
            eventActions?.openBestCollections()
        }
        binding.layoutSeriesAnnouncement.setOnDebounceClickListener {
            SeriesPostHeaderClickListener(this, 1).onClick(it)
        }
    }

    /** Shows the best-collection and announcement rows that [state] has (SeriesFragment's header observer). */
    fun bind(state: SeriesPostHeaderViewState) {
        binding.layoutBestCollection.isVisible = state.bestCollection != null
        binding.layoutSeriesAnnouncement.isVisible = state.seriesAnnouncement != null
        // The whole header is gone when neither row has data.
        isVisible = state.bestCollection != null || state.seriesAnnouncement != null
    }
}
