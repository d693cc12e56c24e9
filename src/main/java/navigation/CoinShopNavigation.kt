package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair

/** To the ink (coin) shop on the tab of navCode, with the arguments that InkShopActivityArgs reads. */
data class CoinShopNavigation(
    val navCode: Int,
    val eventPairs: Array<EventPair>
) : NavDirections {
    override val actionId: Int get() = ViewIds.action_to_ink_shop

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("eventPairs", eventPairs)
            putInt("navCode", navCode)
        }
}
