package app.coroutines

import app.preferences.PreferenceReader
import com.lantania.data.repository.ads.AdsRepository
import com.lantania.data.repository.series.SeriesNavigationRepository
import com.lantania.model.series.SeriesNavigation

/**
 * Holds the one dependency that the graph builds it from (app/di UseCaseFactory: the ads
 * repository for the comment screen, the preferences for the home screen, the series navigation
 * repository for the episode viewer); [kind] tells which [dependency] holds.
 */
class SeriesActionTask private constructor(val kind: Int, val dependency: Any) {

    constructor(adsRepository: AdsRepository) : this(0, adsRepository)

    constructor(preference: PreferenceReader) : this(1, preference)

    constructor(seriesNavigationRepository: SeriesNavigationRepository) : this(2, seriesNavigationRepository)

    /** Kind 2: stores the read point of a series (its last episode and position). */
    suspend fun updateSeriesNavigation(navigation: SeriesNavigation) =
        (dependency as SeriesNavigationRepository).updateSeriesNavigation(navigation.seriesId, navigation)
}
