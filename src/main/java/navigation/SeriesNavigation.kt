package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

/**
 * To the series screen, with the arguments that SeriesActivityArgs reads (the last one, the
 * episode to open, is kept here and not sent: the series screen takes none).
 */
data class SeriesNavigation(
    val eventPairs: Array<EventPair>,
    val id: Long,
    val linkData: String?,
    val xref: String?,
    val helixId: String?,
    val pushType: String?,
    val inboxId: String?,
    val episodeId: Long?
) : NavDirections {
    override val actionId: Int get() = ViewIds.action_to_series

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("eventPairs", eventPairs)
            putLong("id", id)
            putString("xref", xref)
            putString("linkData", linkData)
            putString("helixId", helixId)
            putString("pushType", pushType)
            putString("inboxId", inboxId)
        }
}
