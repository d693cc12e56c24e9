/*
 * Builds a navigation request that carries a collection and a series id to the destination under
 * action_to_best_collection. The arguments getter creates a new Bundle on every read, storing
 * seriesId as a long and the collection as Parcelable or Serializable. equals, hashCode and
 * toString all use both values, so two requests built from equal inputs compare equal.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.collection.Collection
import java.io.Serializable

class ActionToBestCollection(
    val collection: Collection,
    val seriesId: Long
): NavDirections {
    override val actionId: Int = ViewIds.action_to_best_collection
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("seriesId", this@ActionToBestCollection.seriesId)
            // The check is made on the declared class Collection, not on the runtime object, so
            // every instance takes the same branch. Parcelable is chosen when both interfaces are
            // implemented.
            if (Parcelable::class.java.isAssignableFrom(Collection::class.java)) {
                putParcelable("collection", collection as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Collection::class.java)) {
                putSerializable("collection", collection as Serializable)
            } else {
                // This is thrown on each read of arguments, not at construction, if Collection
                // implements neither interface.
                throw UnsupportedOperationException(
                    Collection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToBestCollection) return false

        if (collection != other.collection) return false
        if (seriesId != other.seriesId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = collection.hashCode()
        // This uses the usual 31-multiplier combination: the collection's hash times 31, plus
        // seriesId's hash.
        result = 31 * result + seriesId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToBestCollection(collection=$collection, seriesId=$seriesId)"
    }

}
