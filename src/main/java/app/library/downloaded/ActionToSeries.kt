/*
 * Navigation action to a series screen: it puts the series id under "id" and the optional
 * EventPair array under "eventPairs", and a null array is stored as null.
 */
package app.library.downloaded

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

public data class ActionToSeries(
  public val id: Long,
  public val eventPairs: Array<EventPair>?,
) : NavDirections {
  @get:IdRes
  public override val actionId: Int = ViewIds.action_to_series

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("id", this.id)
      result.putParcelableArray("eventPairs", this.eventPairs)
      return result
    }
}
