/*
 * Handles series taps in the best-collection sheet. Tapping a series whose id differs from
 * lastSeriesId posts a navigation event with tracking pairs on dialogEvent, and tapping the same
 * series posts a close event on eventLiveData.
 */
package app.parcel

import androidx.lifecycle.MutableLiveData
import app.series.SeriesSelectListener
import com.lantania.analytics.Screen
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.util.Event
import app.ui.base2.TrackingViewModel

class BestCollectionSheetViewModel : TrackingViewModel(0), SeriesSelectListener {
    /**
     * Defaults to 0, so while it is unchanged any series with a non-zero id navigates instead of
     * closing.
     */
    var lastSeriesId: Long = 0L

    val eventLiveData = MutableLiveData<Event<Any>>()
    override fun onSeriesSelected(series: Series, absoluteAdapterPosition: Int) {
        if (lastSeriesId != series.id) {
            // Set action to navigate to series fragment
            dialogEvent.postValue(Event(
                ActionToSeries(
                    series.id, eventPairsOf(Pair("xref", "B_COL"),
                        Pair("entry_path", Screen.SHEET_BEST_COLLECTION.screenName)
                        )
                )
            ))
        } else {
            // close dialog
            eventLiveData.postValue(Event(Unit))
        }
    }
}
