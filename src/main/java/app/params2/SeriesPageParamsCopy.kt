/*
 * Same value semantics as SeriesPageParams but a separate type, so equals rejects a
 * SeriesPageParams even when its fields match; toString prints the same Params text.
 */
package app.params2

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

class SeriesPageParamsCopy(val contentType: SeriesContentType, val pagination: Pagination) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeriesPageParamsCopy) return false
        if (contentType != other.contentType) return false
        if (pagination != other.pagination) return false
        return true
    }

    /**
     * Combines the two field hashes with a multiplier of 31, matching equals.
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
