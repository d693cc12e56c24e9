/*
 * Holds the comment-report sheet's navigation arguments and rebuilds them from a Bundle. Both
 * seriesId and comment are required, and no default is used for either.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.auth.AppUtils
import com.lantania.model.series.Comment
import java.io.Serializable

data class CommentReportSheetArgs(
    val seriesId: Long,
    val comment: Comment
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentReportSheetArgs {
            val seriesId: Long
            // seriesId has no default here, so a bundle without it throws before the comment is
            // examined.
            if (AppUtils.bundleContainsKey(bundle, "bundle", CommentReportSheetArgs::class.java, "seriesId")) {
                seriesId = bundle.getLong("seriesId")
            } else {
                throw IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue")
            }
            val comment: Comment
            if (bundle.containsKey("comment")) {
                // The same Parcelable or Serializable check applies to Comment, and
                // UnsupportedOperationException is thrown if it fails.
                if (!Parcelable::class.java.isAssignableFrom(Comment::class.java) && !Serializable::class.java.isAssignableFrom(Comment::class.java)) {
                    throw UnsupportedOperationException(
                        Comment::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A comment key holding null fails here, while a missing key fails below. Both
                // throw IllegalArgumentException.
                comment = bundle.get("comment") as Comment? ?: throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes seriesId first, then comment.
            return CommentReportSheetArgs(seriesId, comment)
        }
    }
}
