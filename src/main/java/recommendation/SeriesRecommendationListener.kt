package recommendation

import com.lantania.model.series.Series

/** A tap on a recommended series card. */
interface SeriesRecommendationListener {
    fun onSeriesSelected(series: Series)
}
