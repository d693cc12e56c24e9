/*
 * Builds the navigation action to the free ticket info screen, putting the ticket count and six
 * string fields into a Bundle under fixed keys.
 */
package app.series

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

data class ActionToFreeTicketInfoShow(
    val ticketCount: Int,
    val contentTitle: String,
    val ticketId: String,
    val expireDate: String?,
    val helixId: String?,
    val pushType: String?,
    val seriesId: String?
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_free_ticket_info_show

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("ticketCount", ticketCount)
            result.putString("contentTitle", contentTitle)
            // The nullable strings are put even when null, so the receiver finds each key present
            // with a null value rather than missing.
            result.putString("expireDate", expireDate)
            result.putString("helixId", helixId)
            result.putString("pushType", pushType)
            result.putString("ticketId", ticketId)
            result.putString("seriesId", seriesId)
            return result
        }
}
