/*
 * Holds the most-viewed screen's state for MostViewedFragment. It keeps a UI state created with 0,
 * forwards the repository's messages, and turns a series click into a navigation event wrapped in
 * Event.
 */
package com.lantania.ui.mostviewed

import androidx.lifecycle.MutableLiveData
import com.lantania.analytics.Screen
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.base.BaseViewModel
import com.lantania.util.Event
import data.Repository
import listener.OnSeriesClickListener
import mostviewed.MostViewedUiState
import mostviewed.OpenSeriesEvent

class MostViewedViewModel(
    val repository: Repository
) : BaseViewModel(), OnSeriesClickListener {

    val uiState = MutableLiveData(MostViewedUiState(0))

    /** Messages for the user (a failed load). */
    val events get() = repository.events

    /**
     * The position is ignored: every click sends the same entry path and "MV" source tags, with 0L
     * as the numeric argument.
     */
    override fun onSeriesClicked(series: Series, position: Int) {
        navigation.value = Event(
            OpenSeriesEvent(
                eventPairsOf(
                    "entry_path" to Screen.MOST_VIEWED.screenName,
                    "xref" to "MV"
                ),
                0L,
                series,
                "MV"
            )
        )
    }
}
