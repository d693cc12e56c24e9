/*
 * Binds a gift-status card. The status value drives the claim button state, the title and the
 * subtitle, while a one-time pass sets the claimed label and the card's click listener. Dirty bits
 * decide which parts rebind: 4 marks everything, and any bit in 5 re-reads the status. A card tap
 * reaches onIndexChanged, which either sends unauthorized users to sign-in or tracks the click and
 * emits navigation through the view model's dialog event.
 */
package app.binding4

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.ActionOnlyNavDirections
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import app.binding.InboxBindingAdapters
import app.listener.IndexListener as OnIndexChangedListener
import app.inbox.directions.welnoVelDirections
import app.navigation3.ViewIds
import app.resource.InboxGiftViewModel
import app.resource.ViewIds as InboxViewIds
import app.resource.StringResources
import app.ui.callbacks.IndexClickListener
import app.util.AppUtils
import com.google.android.material.card.MaterialCardView
import app.widget.GiftClaimButtonBindings as Collections2Util
import com.lantania.extensions.toCustomProps
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.extensions.toAmountString
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.ui.widget.GiftClaimButton
import com.lantania.util.Event

public class WelnoVelBindingImpl : WelnoVelBinding, OnIndexChangedListener {

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 4, which still
     * makes the first executeBindings run both blocks.
     */
    public var dirtyFlags: Long = -1L

    public val cardView: MaterialCardView

    public val clickListener: IndexClickListener

    /**
     * Maps seven views from the layout. sViewsWithIds supplies the ids for entries 4 to 6, which
     * get no fields in this class.
     */
    public constructor(v: View) : this(v, mapBindings(null, v, 7, null, sViewsWithIds))

    private constructor(v: View, bindings: Array<Any?>) : super(null, v, bindings[1] as GiftClaimButton, bindings[2] as AppCompatTextView, bindings[3] as AppCompatTextView) {
        this.claimButton.tag = null
        this.titleText.tag = null
        val cardView = bindings[0] as MaterialCardView
        this.cardView = cardView
        this.cardView.tag = null
        this.subtitleText.tag = null
        this.setRootTag(v)
        this.clickListener = IndexClickListener(this, 1)
        invalidateAll()
    }

    public override fun invalidateAll() {
        // Uses the same lock as executeBindings, so a reset can't interleave with its
        // read-and-clear.
        synchronized<Any>(this) {
            this.dirtyFlags = 4L
        }
        this.requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized<Any>(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reads and clears under the lock, so flags set after this point survive for the next pass
        // instead of being wiped.
        synchronized<Any?>(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val gift: WelnoVelStatus? = this.mStatus
        var welnoVelStatusStatusCode1: WelnoVelStatus.StatusCode? = null
        // Example: flags 4 gives 4 and 5 = 4, so the status block runs. Flags 1 gives 1 and 5 = 1,
        // so only the status block runs and the one-time block is skipped.
        if ((dirtyFlags and 5L) != 0L && gift != null) {
            welnoVelStatusStatusCode1 = gift.statusCode
        }
        if ((dirtyFlags and 5L) != 0L) {
            // A null status still rebinds, passing a null code to the button and null to the
            // subtitle adapter.
            InboxBindingAdapters.bindGiftClaimState(this.claimButton, welnoVelStatusStatusCode1)
            val titleText = this.titleText
            // Without a status the title keeps whatever text it had. NOT_AVAILABLE throws here, so
            // that code must not be bound.
            if (gift != null) {
                val text = when (gift.statusCode) {
                    WelnoVelStatus.StatusCode.AVAILABLE -> titleText.resources.getString(StringResources.format_item_monday_ink_get_up, gift.maxAmount.toAmountString())
                    WelnoVelStatus.StatusCode.EXPIRED, WelnoVelStatus.StatusCode.CLAIMED -> titleText.resources.getString(StringResources.desc_monday_ink_claimed)
                    WelnoVelStatus.StatusCode.NOT_AVAILABLE -> throw IllegalAccessError()
                }
                titleText.text = text
            }
            InboxBindingAdapters.bindWelnoVelText(this.subtitleText, gift)
        }
        // Set only on a full invalidation, not on status changes.
        if ((dirtyFlags and 4L) != 0L) {
            Collections2Util.setClaimedText(this.claimButton, this.claimButton.resources.getString(StringResources.claimed))
            AppUtils.setOnClickListenerSafe(this.cardView, this.clickListener)
        }
    }

    /**
     * The index is ignored. Nothing happens without a view model. With one, status must be set,
     * since it is unwrapped before the session check.
     */
    public override fun onIndexChanged(index: Int) {
        val viewModel = this.mViewModel
        val status = this.mStatus
        if (viewModel == null) {
            return
        }
        val giftViewModel = viewModel as InboxGiftViewModel
        val navigationEvents = giftViewModel.dialogEvent
        val gift: WelnoVelStatus = status!!
        // Unauthorized sessions go to sign-in and skip click tracking.
        if (giftViewModel.sessionState.value is SessionState.Unauthorized) {
            val actionOnlyNavDirections = ActionOnlyNavDirections(ViewIds.action_to_auth)
            navigationEvents.value = Event(actionOnlyNavDirections)
            return
        }
        giftViewModel.trackEvent(TiaraActionEvent("inbox", "inbox_gifts", "get_fortune_click", null, null, TiaraClickData("fortune_cookie"), mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps()))
        val screenName = Screen.INBOX_GIFT.screenName!!
        navigationEvents.value = Event(welnoVelDirections(gift, screenName, 0L, mondayInk = true))
    }

    companion object {
        public val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(InboxViewIds.thumb, 4)
            sViewsWithIds.put(InboxViewIds.guide_text, 5)
            sViewsWithIds.put(InboxViewIds.title, 6)
        }
    }
}
