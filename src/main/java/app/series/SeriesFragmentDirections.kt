package app.series

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

/**
 * Directions from the series screen that carry no arguments.
 */
object SeriesFragmentDirections {
    /** The settings screen (the one-tap unlock note's auto-unlock-off button). */
    fun actionToSettings(): NavDirections = ActionOnlyNavDirections(ViewIds.action_to_settings)
}
