package seriesnav

import com.lantania.model.EventPair
import com.lantania.model.series.Series
import navigation.SeriesNavigation

/** To the series screen: as SeriesNavigation, where an id of 0 means the given series' own. */
fun SeriesEvent(
    eventPairs: Array<EventPair>,
    id: Long,
    series: Series?,
    xref: String?,
    linkData: String?,
    helixId: String?,
    pushType: String?,
    inboxId: String?
) = SeriesNavigation(eventPairs, if (id == 0L) series?.id ?: 0L else id, series, xref, linkData, helixId, pushType, inboxId)
