/*
 * Header click handler. Action 0 opens best collections; any other action runs
 * onAnnouncementClicked and raises an announcement dialog event.
 */
package com.lantania.ui.widget

import android.view.View
import app.series.ActionToSeriesAnnouncement
import app.series.SeriesDetailViewModel
import com.lantania.util.Event

class SeriesPostHeaderClickListener(
    private val layout: SeriesPostHeaderLayout,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
            layout.eventActions?.openBestCollections()
            }

            else -> {
                layout.apply {
                    onAnnouncementClicked?.invoke()
                    (layout.eventActions as SeriesDetailViewModel?)?.apply {
                        headerState.value?.seriesAnnouncement?.let {
                            // The event is posted only when both the announcement and the series
                            // are present; a missing genre becomes an empty subCategory.
                            onSeriesClick.value?.series?.let { series ->
                                dialogEvent.value = (Event(ActionToSeriesAnnouncement(
                                    announcement = it,
                                    seriesId = series.id,
                                    seriesTitle = series.title,
                                    category = series.type.raw,
                                    subCategory = series.genre?.name ?: ""
                                )))
                            }
                        }
                    }
                }
            }
        }
    }

}
