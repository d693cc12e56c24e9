/*
 * Packs a navigation to the support screen as an action ID plus a Bundle that is rebuilt on every
 * read of arguments, with each constructor value stored under a key equal to its name.
 */
package app.resources20

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

data class ActionToSupport(
    val creatorId: Long,
    val showMine: Boolean,
    val entrySeriesId: Long,
    val entrySeriesTitle: String?
): NavDirections {

    override val actionId = ViewIds.action_to_support

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("creatorId", this@ActionToSupport.creatorId)
            putBoolean("showMine", this@ActionToSupport.showMine)
            putLong("entrySeriesId", this@ActionToSupport.entrySeriesId)
            // A null title is still written, so the key is always present.
            putString("entrySeriesTitle", this@ActionToSupport.entrySeriesTitle)
        }
}
