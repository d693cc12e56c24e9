package listener

import com.lantania.model.series.Series

/** A tap on a series of a list, with its position in the list. */
interface SeriesItemListener {
    fun onSeriesClicked(series: Series, position: Int)
}
