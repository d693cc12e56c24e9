/*
 * Describes navigation to the support destination: the three constructor values, plus a showMine
 * flag fixed at false, go into a Bundle under string keys, and equality, hashing and the text form
 * are built from those same values.
 */
package app.series

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

class ActionToSupportDirections(
    val creatorId: Long,
    val entrySeriesId: Long,
    val entrySeriesTitle: String?
) : NavDirections {

    override val actionId: Int = ViewIds.action_to_support

    /**
     * A new Bundle is built on every read, so callers never share one; a null entrySeriesTitle is
     * stored as a null string under its key.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("creatorId", creatorId)
            putBoolean("showMine", false)
            putLong("entrySeriesId", entrySeriesId)
            putString("entrySeriesTitle", entrySeriesTitle)
        }

    /**
     * showMine is left out here because it is the same constant for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSupportDirections) return false
        
        return creatorId == other.creatorId &&
                entrySeriesId == other.entrySeriesId &&
                entrySeriesTitle == other.entrySeriesTitle
    }

    override fun hashCode(): Int {
        var result = creatorId.hashCode()
        result = 31 * result + false.hashCode() // showMine is always false
        result = 31 * result + entrySeriesId.hashCode()
        result = 31 * result + (entrySeriesTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ActionToSupport(creatorId=$creatorId, showMine=false, entrySeriesId=$entrySeriesId, entrySeriesTitle=$entrySeriesTitle)"
}
