package app.inbox.directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.lantania.R
import com.lantania.model.marketing.WelnoVelStatus

/**
 * Opens the fortune cookie dialog (WelnoVelDialog) for a cookie (or, with mondayInk, the Monday
 * ink), with the arguments that WelnoVelDialogArgs.fromBundle reads.
 */
fun welnoVelDirections(status: WelnoVelStatus, screenName: String, cookieId: Long, mondayInk: Boolean = false): NavDirections =
    object : NavDirections {
        override val actionId: Int = R.id.open_fortune_cookie_dialog
        override val arguments = bundleOf("status" to status, "screenName" to screenName, "cookieId" to cookieId, "mondayInk" to mondayInk)
    }
