/*
 * Value key pairing a content type with a pagination. equals and hashCode both use the two fields,
 * so two instances with an equal type and page match as hash keys.
 */
package app.params2

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

class SeriesPageParams(val contentType: SeriesContentType, val pagination: Pagination) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeriesPageParams) return false
        if (contentType != other.contentType) return false
        if (pagination != other.pagination) return false
        return true
    }

    /**
     * Combines the two field hashes with the usual multiplier of 31, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = 31 * result + pagination.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(type=" + contentType + ", pagination=" + pagination + ")"
    }
}
