/*
 * Holds the arguments for the comment screen and converts them to and from a Bundle, using keys
 * equal to the property names. toBundle writes all thirteen properties, even null ones. fromBundle
 * throws IllegalArgumentException when seriesId or episodeId is missing, or when eventPairs is
 * missing or null. Every other property falls back to its constructor default when its key is
 * absent. A bundle produced by toBundle therefore rebuilds an equal set of values through
 * fromBundle.
 */
package app.comment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair

/**
 * As a data class with Array and LongArray properties, its equals and hashCode compare eventPairs
 * and topCommentIds by reference, not by their contents.
 */
data class CommentActivityArgs(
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

    /**
     * Every key is written, defaults and nulls included, so containsKey is true for all of them
     * when fromBundle reads the bundle back.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("seriesId", seriesId)
        bundle.putLong("episodeId", episodeId)
        bundle.putParcelableArray("eventPairs", eventPairs)
        bundle.putLong("commentId", commentId)
        bundle.putLong("replyId", replyId)
        bundle.putBoolean("showBannerAd", showBannerAd)
        bundle.putBoolean("fromEpisode", fromEpisode)
        bundle.putString("xref", xref)
        bundle.putLongArray("topCommentIds", topCommentIds)
        bundle.putString("section", section)
        bundle.putString("seriesTitle", seriesTitle)
        bundle.putString("category", category)
        bundle.putString("subCategory", subCategory)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentActivityArgs {
            // The class loader is set before any read so that the Parcelable EventPair entries can
            // be rebuilt with this class's loader.
            bundle.classLoader = CommentActivityArgs::class.java.classLoader
            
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
                // The array comes back typed as Parcelable, so each element is cast to EventPair,
                // and a foreign element throws ClassCastException. A key that is present but holds
                // null is rejected, the same as a missing key.
                _eventPairs = bundle.getParcelableArray("eventPairs")?.map { it as EventPair }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"eventPairs\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"eventPairs\" is missing and does not have an android:defaultValue")
            }
            
            // Optional ids default to 0 when their key is absent.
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
            
            // A key that is present with a null value gives null, the same result as an absent
            // key.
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
            
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return CommentActivityArgs(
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
