/*
 * Navigation to the tooltip destination; each read of arguments builds a new Bundle with the title
 * and description strings.
 */
package app.series

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

data class OpenTooltip(val title: String, val description: String) : NavDirections {
    override val actionId = ViewIds.open_tooltip
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putString("description", description)
        }
}
