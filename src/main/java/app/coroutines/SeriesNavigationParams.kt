package app.coroutines

/** The episode-list order to keep for a series (UserDataViewModel type 2). */
data class SeriesNavigationParams(val seriesId: Long, val descOrder: Boolean)

/** A page of a series' episode list, in the series' saved order (UserDataViewModel type 3). */
data class EpisodeNavigationParams(val seriesId: Long, val page: Int)

/** A series to load, with the referrer it was opened from (UserDataViewModel type 4). */
data class SeriesParams(val seriesId: Long, val xref: String? = null)
