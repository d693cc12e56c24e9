/*
 * Carries all the values a comment screen needs as one navigation action. Each read of arguments
 * copies every constructor value into a new Bundle, using one key per property with the same name.
 */
package app.resource

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

/**
 * The defaults let callers leave out showBannerAd, fromEpisode and section, which then arrive as
 * false, false and "inbox".
 */
data class ActionToComment(
    val seriesId: Long,
    val episodeId: Long,
    val eventPairs: Array<EventPair>,
    val commentId: Long,
    val replyId: Long,
    val showBannerAd: Boolean = false,
    val fromEpisode: Boolean = false,
    val xref: String?,
    val section: String = "inbox",
    val seriesTitle: String?,
    val category: String?,
    val subCategory: String?
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_comment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putLong("seriesId", seriesId)
                putLong("episodeId", episodeId)
                putLong("commentId", commentId)
                putLong("replyId", replyId)
                putBoolean("showBannerAd", showBannerAd)
                putBoolean("fromEpisode", fromEpisode)
                // Nullable strings are still written, so the destination finds the key present
                // with a null value rather than missing.
                putString("xref", xref)
                putParcelableArray("eventPairs", eventPairs)
                putString("section", section)
                putString("seriesTitle", seriesTitle)
                putString("category", category)
                putString("subCategory", subCategory)
            }
        }
}
