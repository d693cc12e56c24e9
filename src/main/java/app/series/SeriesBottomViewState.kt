/*
 * Holds sale type, series type and the nullable first-read lock and navigation for the series
 * bottom view.
 */
package app.series

import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.series.SeriesType

data class SeriesBottomViewState(
    val saleType: SaleType,
    val seriesType: SeriesType,
    val firstReadEpLocked: Boolean?,
    val navigation: SeriesNavigation?,
)
