/*
 * Holds an immutable snapshot of what the series post header shows. Every field has a default, so
 * SeriesPostHeaderViewState() is the empty starting state. isUserLoggedIn is nullable, giving it a
 * third state besides true and false.
 */
package app.series

import com.lantania.model.collection.Collection
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesAnnouncement

data class SeriesPostHeaderViewState(
    val targetBestCollectionIndex: Int = 0,
    val bestCollection: Collection? = null,
    val seriesAnnouncement: SeriesAnnouncement? = null,
    val saleType: SaleType = SaleType.UNKNOWN,
    val isUserLoggedIn: Boolean? = null,
    val series: Series? = null
)
