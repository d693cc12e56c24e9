/*
 * Binds one support transaction to a card showing the supporter's profile image, name, amount and
 * series titles, and turns a page change into a support navigation event. Construction maps five
 * views, creates clickListener and calls invalidateAll. That leaves 0x4 pending, so the first
 * executeBindings fills the views from transaction and attaches the listener to the card. Amount
 * and series titles go through AnalyticsEvent setters, the name through TextBinder and the image
 * through ImageBinder. onPageChanged reads the user id from transaction and posts ActionToSupport
 * to viewModel's dialogEvent.
 */
package app.ui.binding4

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import analytics.AnalyticsEvent
import text.TextBinder
import app.callback4.PageChangeListener
import app.res2.ActionToSupport
import app.timestamps.ImageBinder
import app.ui2.PagedListViewModel
import app.util.AppUtils
import com.google.android.material.card.MaterialCardView
import com.lantania.model.user.SupportTransaction
import com.lantania.model.user.User
import com.lantania.ui.widget.TapasRoundedImageView
import com.lantania.util.Event
import listeners2.ClickListener
import androidx.databinding.DataBindingBase

class SupportTransactionBinding private constructor(root: View, os: Array<Any?>) :
    DataBindingBase(null, root, 0),
    PageChangeListener {
    @JvmField
    var transaction: SupportTransaction? = null
    @JvmField
    var viewModel: PagedListViewModel? = null
    @JvmField
    val amountView: AppCompatTextView
    @JvmField
    val nameView: AppCompatTextView
    @JvmField
    val seriesTitlesView: AppCompatTextView
    @JvmField
    val profileImageView: TapasRoundedImageView
    /**
     * Set to -1 in init, then replaced by 0x4 through invalidateAll. Mask 0x6 drives the data
     * views and 0x4 alone drives the click listener.
     */
    @JvmField
    var dirtyFlags: Long = 0
    @JvmField
    val card: MaterialCardView
    @JvmField
    val clickListener: ClickListener

    /**
     * Slots: 0 card, 1 profile image, 2 name, 3 series titles, 4 amount. init casts each slot to
     * its view type.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 5, null, null))

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val transaction = transaction
        val userDisplayName: String?
        val transactionAmount: Int
        val seriesTitlesString: String?
        val userProfilePicUrl: String?
        if (dirtyFlags and 0x6L != 0L) {
            // A null transaction or user leaves the name and picture URL null and the amount at 0,
            // and these values are still pushed to the views.
            val user: User? = transaction?.user
            val seriesTitles: String? = transaction?.seriesTitles
            transactionAmount = transaction?.amount ?: 0
            userDisplayName = user?.displayName
            seriesTitlesString = seriesTitles
            userProfilePicUrl = user?.profilePicUrl
        } else {
            // These defaults only satisfy definite assignment. The apply block shares the 0x6
            // mask, so they never reach the views.
            userDisplayName = null
            transactionAmount = 0
            seriesTitlesString = null
            userProfilePicUrl = null
        }
        if (dirtyFlags and 0x6L != 0L) {
            AnalyticsEvent.setAmount(amountView, transactionAmount)
            TextBinder.setText(nameView, userDisplayName)
            AnalyticsEvent.setSeriesTitles(seriesTitlesView, seriesTitlesString)
            ImageBinder.setProfileImage(profileImageView, userProfilePicUrl)
        }
        // Attached only while 0x4 is pending, that is after invalidateAll(), not on every data change.
        if (dirtyFlags and 0x4L != 0L) {
            AppUtils.setOnClickListenerSafe(card, clickListener)
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * True while any bit remains, including the 0x4 left by invalidateAll, until the next pass
     * clears it.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Does nothing while viewModel is null. Otherwise transaction must be set, as it is read
     * through transaction!!. The target is the supporting user's id, not the transaction's, and no
     * analytics pairs are attached, unlike the series row.
     */
    override fun onPageChanged(sourceId: Int) {
        val viewModel = viewModel
        val transaction = transaction
        if (viewModel != null) {
            val navigationEvent = viewModel.dialogEvent
            val id = transaction!!.user.id
            navigationEvent.value = Event(ActionToSupport(id))
        }
    }

    companion object {
        const val INITIAL_FLAGS: Int = 0
    }

    init {
        // Replaced by 0x4 when invalidateAll runs below.
        dirtyFlags = -0x1L
        amountView = os[4] as AppCompatTextView
        amountView.setTag(null)
        // Views are taken from fixed slots in the mapped array, so these indexes must match what
        // mapBindings returns.
        card = os[0] as MaterialCardView
        card.setTag(null)
        nameView = os[2] as AppCompatTextView
        nameView.setTag(null)
        profileImageView = os[1] as TapasRoundedImageView
        profileImageView.setTag(null)
        seriesTitlesView = os[3] as AppCompatTextView
        seriesTitlesView.setTag(null)
        setRootTag(root)
        // Created before invalidateAll() so the first pass can attach it to the card.
        clickListener = ClickListener(this)
        invalidateAll()
    }
}
