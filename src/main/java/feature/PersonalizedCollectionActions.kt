package feature

import com.lantania.model.collection.Collection
import com.lantania.model.series.Series

/** Taps on the personalized collection list: a series, a collection, the favorite genre footer. */
interface PersonalizedCollectionActions {
    fun onSeriesClicked(series: Series, position: Int)
    fun onCollectionClicked(collection: Collection)
    fun openFavoriteGenreSettings()
}
