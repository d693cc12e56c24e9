/*
 * Handles a tap on a series in the best-collection sheet. A series other than the one in seriesId
 * is opened with tracking pairs that name this sheet as the entry path. A tap on that same series
 * only dismisses the sheet.
 */
package com.lantania.ui.bottomsheet

import androidx.lifecycle.MutableLiveData
import com.lantania.analytics.Screen
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.util.Event
import hn.BaseViewModel
import `in`.OpenSeries
import iq.SeriesClickListener

class BestCollectionSheetViewModel : BaseViewModel(), SeriesClickListener {
    val dismissEvent = MutableLiveData<Event<Unit>>()
    /**
     * The caller sets this to the series already open. With the default of 0, every tap opens a
     * series unless that series has id 0.
     */
    var seriesId: Long = 0

    override fun onSeriesClick(series: Series, position: Int) {
        if (seriesId != series.id) {
            val seriesId = series.id
            val entryPath = Screen.SHEET_BEST_COLLECTION.screenName
            val eventPairs = eventPairsOf("xref" to "B_COL", "entry_path" to entryPath)
            events.value = Event(OpenSeries(seriesId, eventPairs))
        } else {
            dismissEvent.value = Event(Unit)
        }
    }
}
