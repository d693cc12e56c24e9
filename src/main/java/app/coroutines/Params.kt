package app.coroutines

import com.lantania.model.series.SeriesType

/**
 * Identifies a series episode together with the context it was opened from.
 */
data class Params(
    val seriesId: Long,
    val seriesType: SeriesType,
    val seriesTitle: String,
    val episodeId: Long,
    val genreId: Long? = null,
    val heroInboxId: Long? = null,
    val locked: Boolean = false,
    val entryPath: String? = null,
    val promotionId: Long? = null,
    val promotionName: String? = null,
    val collectionId: Long? = null,
    val collectionTitle: String? = null,
    val xref: String? = null,
)
