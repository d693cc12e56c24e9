/*
 * Binds a bonus gift entry to a card: executeBindings fills the inherited claim button,
 * description, image and title views from welnoVel, and a tap on the card goes through
 * onIndexChanged to post a navigation event into the view model's dialogEvent. Dirty bits in
 * mDirtyFlags are swapped out under the lock at the start of each pass, and invalidateAll sets
 * only the full-rebind bit. A session that is Unauthorized is sent to the auth action instead of
 * the gift directions.
 */
package app.binding4

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingBase
import androidx.navigation.ActionOnlyNavDirections
import app.binding.InboxBindingAdapters
import app.inbox.directions.welnoVelDirections
import app.listener.IndexListener
import app.resource.InboxGiftViewModel
import com.lantania.R
import text.TextBinder
import app.timestamps.ImageBinder
import app.ui.callbacks.IndexClickListener
import app.util.AppUtils
import app.widget.GiftClaimButtonBindings
import com.google.android.material.card.MaterialCardView
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.ui.widget.GiftClaimButton
import com.lantania.ui.widget.TapasRoundedImageView
import com.lantania.util.Event

class WelnoVelGiftBinding private constructor(root: View, bindings: Array<Any?>) :
    AbstractGiftCookieBinding(
        null,
        root,
        bindings[2] as GiftClaimButton,
        bindings[3] as AppCompatTextView,
        bindings[1] as TapasRoundedImageView,
        bindings[4] as AppCompatTextView
    ), IndexListener {

    /**
     * Maps seven views. The two ids registered in sViewsWithIds take slots 5 and 6, which this
     * binding never binds.
     */
    constructor(root: View) : this(root, DataBindingBase.mapBindings(null, root, 7, null, sViewsWithIds))

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guide_text, 5)
            sViewsWithIds.put(R.id.title, 6)
        }
    }

    // 0x1 = fortune cookie, 0x4 = full rebind
    @JvmField
    var mDirtyFlags: Long = -0x1

    @JvmField
    val card: MaterialCardView

    @JvmField
    val clickListener: IndexClickListener

    init {
        this.claimButton.setTag(null)
        this.descriptionView.setTag(null)
        card = bindings[0] as MaterialCardView
        card.setTag(null)
        this.imageView.setTag(null)
        this.titleView.setTag(null)
        setRootTag(root)
        clickListener = IndexClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Needs both a view model and an entry. The view model is cast to InboxGiftViewModel, and its
     * session state decides between the auth action and directions built from the entry's status,
     * screen name and id.
     */
    override fun onIndexChanged(index: Int) {
        // localize variables for thread safety
        val cookie = this.welnoVel
        val listener = this.viewModel
        if (listener != null && cookie != null) {
            val id = cookie.id
            val status = cookie.status
            val viewModel = listener as InboxGiftViewModel
            val navigation = viewModel.dialogEvent
            if (viewModel.sessionState.value is SessionState.Unauthorized) {
                navigation.value = Event(ActionOnlyNavDirections(R.id.action_to_auth))
                return
            }
            val screenName = Screen.INBOX_GIFT.screenName!!
            val directions = welnoVelDirections(status, screenName, id)
            navigation.value = Event(directions)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        val cookie = this.welnoVel
        // 0x5 is the fortune-cookie bit or the full-rebind bit.
        val contentDirtyFlags = dirtyFlags and 0x5L
        var statusCode: WelnoVelStatus.StatusCode? = null
        var thumbUrl: String? = null
        var status: WelnoVelStatus? = null
        var description: String? = null
        if (contentDirtyFlags != 0L) {
            if (cookie != null) {
                thumbUrl = cookie.thumbUrl
                status = cookie.status
            }
            if (status != null) {
                statusCode = status.statusCode
            }
            // A null cookie or status leaves statusCode null, which counts as not claimed, so the
            // unclaimed description is chosen.
            val claimed = statusCode == WelnoVelStatus.StatusCode.CLAIMED
            if (contentDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or if (claimed) 0x10L else 0x8L
            }
            description = descriptionView.resources.getString(
                if (claimed) R.string.desc_bonus_fortune_cookie_claimed else R.string.desc_bonus_fortune_cookie
            )
        }
        // Uses the same 0x5 test as the block above, so the views update exactly when the values
        // were computed. A null thumbnail URL falls back to the bundled bonus image.
        if ((dirtyFlags and 0x5L) != 0L) {
            InboxBindingAdapters.bindGiftClaimState(claimButton, statusCode)
            TextBinder.setText(descriptionView, description)
            if (thumbUrl != null) {
                ImageBinder.loadImage(imageView, thumbUrl)
            } else {
                imageView.setImageResource(R.drawable.thumb_item_bonus_fortune)
            }
            InboxBindingAdapters.bindWelnoVelText(titleView, status)
        }
        // Only on a full rebind: the button's claimed label and the card's click listener.
        if ((dirtyFlags and 0x4L) != 0L) {
            GiftClaimButtonBindings.setClaimedText(
                claimButton,
                claimButton.resources.getString(R.string.claimed)
            )
            AppUtils.setOnClickListenerSafe(this.card, clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The full-rebind bit 0x4 lies inside the 0x5 mask, so a full pass also rebinds the content.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
