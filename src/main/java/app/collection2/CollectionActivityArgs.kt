/*
 * Carries the arguments for a collection screen and converts them to and from an Android Bundle
 * under fixed string keys. toBundle writes every field, and fromBundle reads each key back, so a
 * key renamed in one method must be renamed in the other. When a key is absent, fromBundle
 * substitutes a default: CollectionType.Default, -1 for sourceId, false for the three flags,
 * BookCoverType.LIST_VIEW, and null for eventPairs.
 */
package app.collection2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.EventPair
import com.lantania.model.collection.CollectionType
import com.lantania.model.layout.BookCoverType
import java.io.Serializable

data class CollectionActivityArgs(
    val type: CollectionType,
    val sourceId: Long,
    val hasShow: Boolean,
    val sortBy: Boolean,
    val hasBrowseType: Boolean,
    val bookCoverType: BookCoverType,
    val eventPairs: Array<EventPair>?
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("type", type)
        bundle.putLong("sourceId", sourceId)
        bundle.putBoolean("hasShow", hasShow)
        bundle.putBoolean("sortBy", sortBy)
        bundle.putBoolean("hasBrowseType", hasBrowseType)
        bundle.putSerializable("bookCoverType", bookCoverType)
        // A null array is still stored under its key, and fromBundle then reads it back as null.
        bundle.putParcelableArray("eventPairs", eventPairs)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionActivityArgs {
            // Setting the app's class loader lets the stored EventPair parcelables and custom
            // Serializable values be rebuilt from the Bundle.
            bundle.setClassLoader(CollectionActivityArgs::class.java.classLoader)
            val type: CollectionType
            if (bundle.containsKey("type")) {
                // This tests the declared class rather than the stored value, so for a given build
                // it either always passes or always throws, whatever the Bundle holds.
                if (!Parcelable::class.java.isAssignableFrom(CollectionType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CollectionType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CollectionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Only an absent key falls back to the default; a key that is present but holds
                // null throws instead.
                type = bundle.get("type") as CollectionType?
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                type = CollectionType.Default
            }
            val sourceId = if (bundle.containsKey("sourceId")) bundle.getLong("sourceId") else -1L
            val hasShow = if (bundle.containsKey("hasShow")) bundle.getBoolean("hasShow") else false
            val sortBy = if (bundle.containsKey("sortBy")) bundle.getBoolean("sortBy") else false
            val hasBrowseType = if (bundle.containsKey("hasBrowseType")) bundle.getBoolean("hasBrowseType") else false
            val bookCoverType: BookCoverType
            if (bundle.containsKey("bookCoverType")) {
                if (!Parcelable::class.java.isAssignableFrom(BookCoverType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BookCoverType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BookCoverType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bookCoverType = bundle.get("bookCoverType") as BookCoverType?
                    ?: throw IllegalArgumentException("Argument \"bookCoverType\" is marked as non-null but was passed a null value.")
            } else {
                bookCoverType = BookCoverType.LIST_VIEW
            }
            val eventPairs = if (bundle.containsKey("eventPairs")) {
                // Each element is cast to EventPair, so any other Parcelable stored under this key
                // throws ClassCastException.
                bundle.getParcelableArray("eventPairs")?.map { it as EventPair }?.toTypedArray()
            } else {
                null
            }
            return CollectionActivityArgs(type, sourceId, hasShow, sortBy, hasBrowseType, bookCoverType, eventPairs)
        }
    }
}
