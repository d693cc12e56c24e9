/*
 * Value key whose content type may be null. Two instances with null types and equal paginations
 * compare equal, because != on nullable values treats two nulls as equal.
 */
package app.params2

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

class SeriesPageParamsUnchecked(val contentType: SeriesContentType?, val pagination: Pagination) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeriesPageParamsUnchecked) return false
        if (contentType != other.contentType) return false
        if (pagination != other.pagination) return false
        return true
    }

    override fun hashCode(): Int {
        // A null type hashes as 0, so equal instances still hash alike.
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + pagination.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(type=" + contentType + ", pagination=" + pagination + ")"
    }
}
