/*
 * Builds the navigation action to the ink shop, passing a navigation code and the event pairs
 * through a Bundle.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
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
            result.putInt("navCode", navCode)
            // The cast compiles only because EventPair is Parcelable; the array is stored
            // unchanged.
            result.putParcelableArray("eventPairs", eventPairs as Array<Parcelable>?)
            return result
        }
}
