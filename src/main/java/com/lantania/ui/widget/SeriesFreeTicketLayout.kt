/*
 * Hosts the inflated free-ticket layout as its only child and exposes its binding so callers fill
 * in the ticket data. Outside the layout editor the view starts GONE, so callers must make it
 * visible.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.series2.SeriesFreeTicketBinding

/**
 * SeriesFreeTicketLayout displays the number of free tickets and their status.
 *
 * @see R.layout.layout_series_free_ticket
 *
 * @property binding The [SeriesFreeTicketBinding] of [R.layout.layout_series_free_ticket]
 */
class SeriesFreeTicketLayout : BaseSeriesHeaderChildLayout {

    val binding: SeriesFreeTicketBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        val layoutInflater = LayoutInflater.from(context)
        // Inflated without attaching, then added explicitly and bound to that same view.
        val view = layoutInflater
            .inflate(R.layout.layout_series_free_ticket,
                this,
                false)
        this@SeriesFreeTicketLayout.addView(view)

        this@SeriesFreeTicketLayout.binding = SeriesFreeTicketBinding.bind(view)

        if (!isInEditMode) {
            visibility = View.GONE
        }
    }
}
