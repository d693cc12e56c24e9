package app.widget

import com.lantania.ui.widget.ClaimStatus
import com.lantania.ui.widget.GiftClaimButton

/** Binding adapters of the gift claim button. */
object GiftClaimButtonBindings {
    /** The label the button shows in the CLAIMED state. */
    @JvmStatic
    fun setClaimedText(button: GiftClaimButton, text: String) {
        button.stateTextList[ClaimStatus.CLAIMED.ordinal] = text
        if (button.state == ClaimStatus.CLAIMED) button.text = text
    }
}
