/*
 * Packs a series announcement with its series id, title, category and subcategory into a Bundle
 * for the announcement action.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.series.SeriesAnnouncement
import java.io.Serializable

data class ActionToSeriesAnnouncement(
    val announcement: SeriesAnnouncement,
    val seriesId: Long,
    val seriesTitle: String,
    val category: String,
    val subCategory: String
) : NavDirections {

    override val actionId: Int = ViewIds.action_to_series_announcement

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check looks at the SeriesAnnouncement class rather than the instance, so every
            // call takes the same branch, and Parcelable wins over Serializable.
            if (Parcelable::class.java.isAssignableFrom(SeriesAnnouncement::class.java)) {
                putParcelable("announcement", announcement as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SeriesAnnouncement::class.java)) {
                putSerializable("announcement", announcement as Serializable)
            } else {
                // Reached only when the class implements neither interface, so reading arguments
                // throws instead of returning a Bundle.
                throw UnsupportedOperationException(SeriesAnnouncement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putLong("seriesId", seriesId)
            putString("seriesTitle", seriesTitle)
            putString("category", category)
            putString("subCategory", subCategory)
        }
}
