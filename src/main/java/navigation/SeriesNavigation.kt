package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair
import com.lantania.model.series.Series

/**
 * To the series screen, with the arguments that SeriesActivityArgs reads, and the series itself
 * when the caller has it.
 */
data class SeriesNavigation(
    val eventPairs: Array<EventPair>,
    val id: Long,
    val series: Series?,
    val xref: String?,
    val linkData: String?,
    val helixId: String?,
    val pushType: String?,
    val inboxId: String?
) : NavDirections {
    override val actionId: Int get() = ViewIds.action_to_series

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("eventPairs", eventPairs)
            putLong("id", id)
            putParcelable("series", series)
            putString("xref", xref)
            putString("linkData", linkData)
            putString("helixId", helixId)
            putString("pushType", pushType)
            putString("inboxId", inboxId)
        }
}

/** The series screen's directions under the name the personalized collection uses. */
typealias SeriesDetailDirection = SeriesNavigation
