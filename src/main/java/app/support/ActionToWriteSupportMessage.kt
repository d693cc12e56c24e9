/*
 * Describes a navigation step to the write-support-message destination. It carries the creator and
 * an optional series as Bundle arguments, under keys that match the property names.
 */
package app.support

import android.os.Bundle
import androidx.navigation.NavDirections as y_2
import navigation.ViewIds

data class ActionToWriteSupportMessage(
    val creatorId: Long,
    val creatorName: String,
    val entrySeriesId: Long = 0L,
    val entrySeriesTitle: String? = null
) : y_2 {
    override val actionId: Int = ViewIds.action_to_write_support_message

    /**
     * A new Bundle is built on each read. The default entrySeriesId 0 and a null title are written
     * as they are, not left out.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("creatorId", this.creatorId)
        result.putString("creatorName", this.creatorName)
        result.putLong("entrySeriesId", this.entrySeriesId)
        result.putString("entrySeriesTitle", this.entrySeriesTitle)
        return result
    }

    fun c(): Int = actionId
}
