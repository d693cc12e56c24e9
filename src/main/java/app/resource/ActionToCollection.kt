/*
 * Describes a navigation to the collection destination. actionId names the action, and each read
 * of arguments builds a new Bundle. That Bundle holds the collection type, source id and event
 * pairs under fixed string keys that the destination must read back.
 */
package app.resource

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair
import com.lantania.model.collection.CollectionType
import java.io.Serializable

data class ActionToCollection(
    val eventPairs: Array<EventPair>,
    val type: CollectionType,
    val sourceId: Long
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_collection

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // Parcelable is tested first, so a type that implements both interfaces is
                    // stored with putParcelable.
                    Parcelable::class.java.isAssignableFrom(CollectionType::class.java) -> putParcelable("type", type as Parcelable)
                    Serializable::class.java.isAssignableFrom(CollectionType::class.java) -> putSerializable("type", type as Serializable)
                }
                putLong("sourceId", sourceId)
                putParcelableArray("eventPairs", eventPairs)
            }
        }
}
