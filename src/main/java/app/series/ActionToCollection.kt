/*
 * Builds a navigation request to action_to_collection that carries an array of event pairs, a
 * collection type and a source id. Each read of arguments builds a new Bundle. The array is
 * compared, hashed and printed by content, so two requests with different array instances but
 * equal elements count as equal.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair
import com.lantania.model.collection.CollectionType
import java.io.Serializable

class ActionToCollection(
    val eventPairs: Array<EventPair>,
    val type: CollectionType,
    val sourceId: Long
): NavDirections {
    override val actionId: Int = ViewIds.action_to_collection

    override val arguments: Bundle
        get() = Bundle().apply {
            // If CollectionType implements neither Parcelable nor Serializable, no "type" entry is
            // written and no error is raised. ActionToBestCollection throws in the same situation.
            if (Parcelable::class.java.isAssignableFrom(CollectionType::class.java)) {
                putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CollectionType::class.java)) {
                putSerializable("type", type as Serializable)
            }
            putLong("sourceId", this@ActionToCollection.sourceId)
            putParcelableArray("eventPairs", eventPairs)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToCollection) return false

        // contentEquals compares the arrays element by element. Reference equality would make
        // equal requests unequal.
        if (!eventPairs.contentEquals(other.eventPairs)) return false
        if (type != other.type) return false
        if (sourceId != other.sourceId) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashCode consistent with the content-based equals above.
        var result = eventPairs.contentHashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + sourceId.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements rather than the array's identity string.
        return "ActionToCollection(eventPairs=${eventPairs.contentToString()}, type=$type, sourceId=$sourceId)"
    }

}
