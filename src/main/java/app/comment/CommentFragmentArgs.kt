/*
 * Rebuilds the comment screen's arguments from a Bundle, using the same thirteen property names as
 * keys. There is no toBundle here, so the bundle is written elsewhere. seriesId, episodeId and a
 * non-null eventPairs are required, and IllegalArgumentException is thrown when any of them is
 * missing. Every other property falls back to its constructor default when its key is absent.
 */
package app.comment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair

/**
 * Array and LongArray properties make the generated equals and hashCode compare eventPairs and
 * topCommentIds by reference.
 */
data class CommentFragmentArgs(
    val seriesId: Long,
    val episodeId: Long,
    val eventPairs: Array<EventPair>,
    val commentId: Long = 0L,
    val replyId: Long = 0L,
    val showBannerAd: Boolean = false,
    val fromEpisode: Boolean = false,
    val xref: String? = null,
    val topCommentIds: LongArray? = null,
    val section: String? = null,
    val seriesTitle: String? = null,
    val category: String? = null,
    val subCategory: String? = null
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentFragmentArgs {
            // The class loader must be set before reading, so that the EventPair parcelables can
            // be instantiated.
            bundle.classLoader = CommentFragmentArgs::class.java.classLoader

            var _seriesId: Long = 0L
            if (bundle.containsKey("seriesId")) {
                _seriesId = bundle.getLong("seriesId")
            } else {
                throw IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue")
            }

            var _episodeId: Long = 0L
            if (bundle.containsKey("episodeId")) {
                _episodeId = bundle.getLong("episodeId")
            } else {
                throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
            }

            var _eventPairs: Array<EventPair>
            if (bundle.containsKey("eventPairs")) {
                // The array is typed as Parcelable. Each element is cast to EventPair, so a
                // non-EventPair element throws ClassCastException.
                val eventPairs = bundle.getParcelableArray("eventPairs")
                if (eventPairs != null) {
                    _eventPairs = eventPairs.map { it as EventPair }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"eventPairs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventPairs\" is missing and does not have an android:defaultValue")
            }

            // The numeric and boolean options default to 0 and false when their key is absent.
            var _commentId = 0L
            if (bundle.containsKey("commentId")) {
                _commentId = bundle.getLong("commentId")
            }

            var _replyId = 0L
            if (bundle.containsKey("replyId")) {
                _replyId = bundle.getLong("replyId")
            }

            var _showBannerAd = false
            if (bundle.containsKey("showBannerAd")) {
                _showBannerAd = bundle.getBoolean("showBannerAd")
            }

            var _fromEpisode = false
            if (bundle.containsKey("fromEpisode")) {
                _fromEpisode = bundle.getBoolean("fromEpisode")
            }

            // A present key holding null also yields null.
            var _xref: String? = null
            if (bundle.containsKey("xref")) {
                _xref = bundle.getString("xref")
            }

            var _topCommentIds: LongArray? = null
            if (bundle.containsKey("topCommentIds")) {
                _topCommentIds = bundle.getLongArray("topCommentIds")
            }

            var _section: String? = null
            if (bundle.containsKey("section")) {
                _section = bundle.getString("section")
            }

            var _seriesTitle: String? = null
            if (bundle.containsKey("seriesTitle")) {
                _seriesTitle = bundle.getString("seriesTitle")
            }

            var _category: String? = null
            if (bundle.containsKey("category")) {
                _category = bundle.getString("category")
            }

            var _subCategory: String? = null
            if (bundle.containsKey("subCategory")) {
                _subCategory = bundle.getString("subCategory")
            }

            // Positional arguments must follow the constructor's parameter order.
            return CommentFragmentArgs(
                _seriesId,
                _episodeId,
                _eventPairs,
                _commentId,
                _replyId,
                _showBannerAd,
                _fromEpisode,
                _xref,
                _topCommentIds,
                _section,
                _seriesTitle,
                _category,
                _subCategory
            )
        }
    }
}
