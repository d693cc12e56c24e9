/*
 * Packs the ten comment-screen arguments into a Bundle for the comment navigation action, one key
 * per property with the property's own name.
 */
package app.resources20

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToComment(
  val seriesId: Long,
  val episodeId: Long,
  val eventPairs: Array<EventPair>,
  val commentId: Long,
  val showBannerAd: Boolean,
  val fromEpisode: Boolean,
  val topCommentIds: LongArray?,
  val seriesTitle: String?,
  val category: String?,
  val subCategory: String?
) : NavDirections {
  override val actionId: Int = ViewIds.action_to_comment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("seriesId", this.seriesId)
      result.putLong("episodeId", this.episodeId)
      result.putLong("commentId", this.commentId)
      result.putBoolean("showBannerAd", this.showBannerAd)
      result.putBoolean("fromEpisode", this.fromEpisode)
      result.putParcelableArray("eventPairs", this.eventPairs)
      // topCommentIds and the three strings may be null; Bundle stores the null under the key, so
      // the key is present but reads back as null.
      result.putLongArray("topCommentIds", this.topCommentIds)
      result.putString("seriesTitle", this.seriesTitle)
      result.putString("category", this.category)
      result.putString("subCategory", this.subCategory)
      return result
    }
}
