package mostviewed

import com.lantania.model.EventPair
import com.lantania.model.series.Series
import navigation.SeriesNavigation

/** To the series screen from the most viewed lists: the event pairs, the id (0: the series'), the series and the xref. */
fun OpenSeriesEvent(eventPairs: Array<EventPair>, id: Long, series: Series?, xref: String?) =
    SeriesNavigation(eventPairs, if (id == 0L) series?.id ?: 0L else id, series, xref, null, null, null, null)
