/*
 * Carries the arguments for the collection navigation action, packing type, source id and event
 * pairs into a Bundle under fixed string keys.
 */
package app.resources20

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

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, then Serializable; if CollectionType is neither, no "type"
      // entry is written at all.
      if (Parcelable::class.java.isAssignableFrom(CollectionType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CollectionType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      result.putLong("sourceId", this.sourceId)
      result.putParcelableArray("eventPairs", this.eventPairs)
      return result
    }
}
