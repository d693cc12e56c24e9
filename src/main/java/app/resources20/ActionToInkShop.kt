/*
 * Bundles the navCode integer and the event pairs as arguments for the ink shop navigation action,
 * under the keys "navCode" and "eventPairs".
 */
package app.resources20

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

data class ActionToInkShop(
  val eventPairs: Array<EventPair>,
  val navCode: Int
) : NavDirections {
  override val actionId: Int = ViewIds.action_to_ink_shop

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("navCode", this.navCode)
      result.putParcelableArray("eventPairs", this.eventPairs)
      return result
    }
}
