/*
 * Navigation directions to the collection destination: they carry an array of event pairs and a
 * collection type, and pack both into the Bundle handed to the destination under the keys "type"
 * and "eventPairs".
 */
package app.action2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.feature.library.R
import com.lantania.model.EventPair
import com.lantania.model.collection.CollectionType
import java.io.Serializable

data class ActionToCollection(
    val eventPairs: Array<EventPair>,
    val type: CollectionType
) : NavDirections {
    override val actionId = R.id.action_to_collection

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type goes in as a Parcelable when CollectionType implements it, else as a
            // Serializable; if it is neither, no "type" entry is written.
            if (Parcelable::class.java.isAssignableFrom(CollectionType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CollectionType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            result.putParcelableArray("eventPairs", this.eventPairs as Array<Parcelable?>?)
            return result
        }

    /**
     * The array is hashed by content, so two instances with equal event pairs and type hash alike.
     */
    override fun hashCode(): Int {
        var result = java.util.Arrays.hashCode(this.eventPairs)
        result = 31 * result + this.type.hashCode()
        return result
    }
}
