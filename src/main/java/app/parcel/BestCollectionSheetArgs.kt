/*
 * Holds the best-collection sheet's navigation arguments and rebuilds them from a Bundle, where
 * seriesId is optional and defaults to 0 and collection is required.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.auth.AppUtils
import com.lantania.model.collection.Collection
import java.io.Serializable

data class BestCollectionSheetArgs(
    val collection: Collection,
    val seriesId: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BestCollectionSheetArgs {
            var seriesId_: Long = 0
            // seriesId is read only when AppUtils.bundleContainsKey reports the key, so a bundle
            // without it yields 0L.
            if (AppUtils.bundleContainsKey(bundle, "bundle", BestCollectionSheetArgs::class.java, "seriesId")) {
                seriesId_ = bundle.getLong("seriesId")
            }
            val collection: Collection
            if (bundle.containsKey("collection")) {
                // This rejects a Collection type that is neither Parcelable nor Serializable
                // before the bundle value is read.
                if (!Parcelable::class.java.isAssignableFrom(Collection::class.java) && !Serializable::class.java.isAssignableFrom(Collection::class.java)) {
                    throw UnsupportedOperationException(
                        Collection::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null throws here, while a missing key throws in
                // the else branch. Both cases raise IllegalArgumentException with different
                // messages.
                collection = bundle.get("collection") as Collection? ?: throw IllegalArgumentException("Argument \"collection\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"collection\" is missing and does not have an android:defaultValue")
            }
            val seriesId = seriesId_
            return BestCollectionSheetArgs(collection, seriesId)
        }
    }
}
