/*
 * Puts a cover URL and a book cover flag into a Bundle for the cover navigation action.
 */
package app.series

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

data class ActionToSeriesCover(
    val coverUrl: String,
    val isBookCover: Boolean
) : NavDirections {

    override val actionId: Int = ViewIds.action_to_series_cover

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("coverUrl", coverUrl)
            putBoolean("isBookCover", isBookCover)
        }
}
