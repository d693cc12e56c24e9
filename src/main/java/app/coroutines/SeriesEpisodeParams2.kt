/*
 * Holds a series id, episode id and type, printed by toString under the name Params.
 */
package app.coroutines

import com.lantania.model.series.SeriesType

data class SeriesEpisodeParams(
        val seriesId: Long,
        val episodeId: Long,
        val seriesType: SeriesType
) {
    override fun toString(): String =
            "Params(seriesId=$seriesId, episodeId=$episodeId, seriesType=$seriesType)"
}
