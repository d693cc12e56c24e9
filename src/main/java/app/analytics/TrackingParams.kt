/*
 * Holds the name, payload, optional ids, request pairs and target providers of one tracking call,
 * with value equality over all six fields.
 */
package app.analytics

import app.analytics2.AnalyticsProvider
import com.lantania.model.EventParams

class TrackingParams(val name: String, val data: EventParams, val seriesId: Long? = null, val episodeId: Long? = null, val requestParams: List<Pair<String, String?>> = emptyList(), val platforms: List<AnalyticsProvider>) {
    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31; a null seriesId or episodeId
        // adds 0, matching equals, which treats two nulls as equal.
        return ((((name.hashCode() * 31 + data.hashCode()) * 31 + (seriesId?.hashCode() ?: 0)) * 31 + (episodeId?.hashCode() ?: 0)) * 31 + requestParams.hashCode()) * 31 + platforms.hashCode()
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingParams) return false
        if (name != other.name) return false
        if (data != other.data) return false
        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (requestParams != other.requestParams) return false
        if (platforms != other.platforms) return false
        return true
    }

    override fun toString(): String {
        // Prints under the name Params, not TrackingParams.
        return "Params(name=$name, data=$data, seriesId=$seriesId, episodeId=$episodeId, requestParams=$requestParams, platforms=$platforms)"
    }
}
