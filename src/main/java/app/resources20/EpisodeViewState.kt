/*
 * Holds one immutable snapshot of the episode screen's display state. Every field has a default,
 * so EpisodeViewState() means content not ready, every flag off, empty lists and no collection or
 * novel settings.
 */
package app.resources20

import com.lantania.model.collection.Collection
import com.lantania.model.series.NovelSettings

data class EpisodeViewState(
    val contentReady: Boolean = false,
    val nsfwFilter: NsfwFilter = NsfwFilter(),
    val showNovelSettings: Boolean = false,
    val subscribed: Boolean = false,
    val completed: Boolean = false,
    val displayAd: Boolean = false,
    val offline: Boolean = false,
    val infinityReading: Boolean = false,
    val fromSeries: Boolean = false,
    val creators: List<Any> = emptyList(),
    val customAds: List<Any> = emptyList(),
    val relatedCollection: Collection? = null,
    val novelSettings: NovelSettings? = null,
    val showToolTip: Boolean = false
)
