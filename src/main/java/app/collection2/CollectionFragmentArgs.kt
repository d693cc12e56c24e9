/*
 * Holds the arguments of the collection screen and converts them to and from a Bundle under fixed
 * string keys. toBundle writes each field. fromBundle reads each key back and falls back to the
 * constructor's defaults when a key is absent, so the two defaults must be changed together.
 * eventPairs has no default and must be present and non-null. The two type fields are written as
 * Parcelable or Serializable, whichever their class implements, as checked by reflection.
 */
package app.collection2

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair
import com.lantania.model.collection.CollectionType
import com.lantania.model.layout.BookCoverType
import java.io.Serializable

data class CollectionFragmentArgs(
    val eventPairs: Array<EventPair>,
    val type: CollectionType = CollectionType.Default,
    val sourceId: Long = -1,
    val hasShow: Boolean = false,
    val hasGenre: Boolean = false,
    val sortBy: Boolean = false,
    val hasBrowseType: Boolean = false,
    val bookCoverType: BookCoverType = BookCoverType.LIST_VIEW,
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        when {
            // If CollectionType implements neither interface, the key is left out and fromBundle
            // then uses the default type.
            Parcelable::class.java.isAssignableFrom(CollectionType::class.java) -> bundle.putParcelable("type", type as Parcelable)
            Serializable::class.java.isAssignableFrom(CollectionType::class.java) -> bundle.putSerializable("type", type as Serializable)
        }
        // Primitive fields are always written, even when they hold their defaults.
        bundle.putLong("sourceId", this.sourceId)
        bundle.putBoolean("hasShow", this.hasShow)
        bundle.putBoolean("hasGenre", this.hasGenre)
        bundle.putBoolean("sortBy", this.sortBy)
        bundle.putBoolean("hasBrowseType", this.hasBrowseType)
        when {
            Parcelable::class.java.isAssignableFrom(BookCoverType::class.java) -> bundle.putParcelable("bookCoverType", this.bookCoverType as Parcelable)
            Serializable::class.java.isAssignableFrom(BookCoverType::class.java) -> bundle.putSerializable("bookCoverType", this.bookCoverType as Serializable)
        }
        // A Parcelable array loses its element type, which fromBundle restores by casting each
        // element.
        bundle.putParcelableArray("eventPairs", this.eventPairs)
        return bundle
    }

    companion object {
        /** The same arguments, read from the view model's handle (which holds the bundle's keys). */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectionFragmentArgs =
            fromBundle(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

        /**
         * For type, bookCoverType and eventPairs, a value of the wrong class fails in a cast.
         * getLong and getBoolean instead return their own fallback of 0 or false for a wrong-typed
         * value, not the defaults used here.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionFragmentArgs {
            // The class loader lets the Bundle unparcel the app's own classes, such as EventPair.
            bundle.setClassLoader(CollectionFragmentArgs::class.java.classLoader)
            val __type: CollectionType
            if (bundle.containsKey("type")) {
                // This is reached only when the key is present, and it rejects a type class that
                // could never have been stored.
                if (
                    !Parcelable::class.java.isAssignableFrom(CollectionType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CollectionType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${CollectionType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present with a null value throws rather than falling back to the
                // default.
                __type = bundle.get("type") as CollectionType?
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = CollectionType.Default
            }
            val __sourceId: Long
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getLong("sourceId")
            } else {
                __sourceId = -1
            }
            val __hasShow: Boolean
            if (bundle.containsKey("hasShow")) {
                __hasShow = bundle.getBoolean("hasShow")
            } else {
                __hasShow = false
            }
            val __hasGenre: Boolean
            if (bundle.containsKey("hasGenre")) {
                __hasGenre = bundle.getBoolean("hasGenre")
            } else {
                __hasGenre = false
            }
            val __sortBy: Boolean
            if (bundle.containsKey("sortBy")) {
                __sortBy = bundle.getBoolean("sortBy")
            } else {
                __sortBy = false
            }
            val __hasBrowseType: Boolean
            if (bundle.containsKey("hasBrowseType")) {
                __hasBrowseType = bundle.getBoolean("hasBrowseType")
            } else {
                __hasBrowseType = false
            }
            val __bookCoverType: BookCoverType
            if (bundle.containsKey("bookCoverType")) {
                if (
                    !Parcelable::class.java.isAssignableFrom(BookCoverType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BookCoverType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BookCoverType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                __bookCoverType = bundle.get("bookCoverType") as BookCoverType?
                    ?: throw IllegalArgumentException("Argument \"bookCoverType\" is marked as non-null but was passed a null value.")
            } else {
                __bookCoverType = BookCoverType.LIST_VIEW
            }
            // Unlike the other arguments, a missing eventPairs is an error, not a default.
            if (!bundle.containsKey("eventPairs")) {
                throw IllegalArgumentException(
                    "Required argument \"eventPairs\" is missing and does not have an android:defaultValue"
                )
            }
            val __eventPairs = bundle.getParcelableArray("eventPairs")
                ?.map { it as EventPair }
                ?.toTypedArray()
                ?: throw IllegalArgumentException(
                    "Argument \"eventPairs\" is marked as non-null but was passed a null value."
                )
            // Named arguments keep each parsed value matched to its field whatever the parameter
            // order.
            return CollectionFragmentArgs(
                eventPairs = __eventPairs,
                type = __type,
                sourceId = __sourceId,
                hasShow = __hasShow,
                hasGenre = __hasGenre,
                sortBy = __sortBy,
                hasBrowseType = __hasBrowseType,
                bookCoverType = __bookCoverType,
            )
        }
    }
}
