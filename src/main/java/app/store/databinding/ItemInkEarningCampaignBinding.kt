/*
 * Binds an ad campaign row: setting campaign sets bit 1 and requests a rebind, and executeBindings
 * copies the campaign's artwork URL, title, call-to-action and reward amount into the four views.
 * A click on rootLayout reaches onIndexSelected, which asks the handler, as an InkEarnViewModel,
 * to navigate to that campaign. setVariable accepts nothing, so campaign and viewHandler must be
 * assigned directly.
 */
package app.store.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import app.resources3.ActionToCampaign
import app.util.AppUtils
import ads.AdCampaignHandler
import ads.InkEarnViewModel
import com.lantania.model.ads.AdCampaign
import com.lantania.ui.widget.RoundedTopImageView
import com.lantania.util.Event
import index.IndexCallback
import index.IndexClickListener
import text.TextBinder
import app.timestamps.ImageBinder

class ItemInkEarningCampaignBinding private constructor(
    root: View,
    values: Array<Any?>,
) :
    ViewDataBinding(null, root, 0), IndexCallback {

    val artworkView: RoundedTopImageView
    var campaign: AdCampaign? = null
        set(value) {
            field = value
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 1L
            }
            requestRebind()
        }
    val clickListener: IndexClickListener
    val ctaView: AppCompatTextView

    /**
     * Bit 1 is set by the campaign setter and bit 4 by invalidateAll; -1 stands until init calls
     * invalidateAll.
     */
    var _dirtyFlags: Long

    val rewardView: AppCompatTextView
    val rootLayout: ConstraintLayout
    val titleView: AppCompatTextView
    var viewHandler: AdCampaignHandler? = null

    init {
        this.rewardView = values[3] as AppCompatTextView
        this.ctaView = values[4] as AppCompatTextView
        this.artworkView = values[1] as RoundedTopImageView
        this.titleView = values[2] as AppCompatTextView
        this._dirtyFlags = -1
        this.rewardView.setTag(null)
        this.ctaView.setTag(null)
        this.artworkView.setTag(null)
        this.rootLayout = values[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.titleView.setTag(null)
        setRootTag(root)
        this.clickListener = IndexClickListener(this, 1, 0)
        // invalidateAll runs after clickListener exists, so the first pass can attach it.
        invalidateAll()
    }

    constructor(root: View) : this(root, mapBindings(null, root, 5, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 4
        }
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        var artworkUrl: String? = null
        var title: String? = null
        var cTA: String? = null
        var rewardAmount = 0
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        val adCampaign = campaign
        // Mask 5 covers a campaign change and a full invalidation; with a null campaign the texts
        // and image URL are bound as null and the reward as 0.
        if (dirtyFlags and 5L != 0L) {
            if (adCampaign != null) {
                artworkUrl = adCampaign.artworkUrl
                cTA = adCampaign.cta
                title = adCampaign.title
                rewardAmount = adCampaign.rewardAmount
            }
        }
        if (dirtyFlags and 5L != 0L) {
            TextBinder.bindRewardAmount(rewardView, rewardAmount)
            TextBinder.bindText(ctaView, cTA)
            ImageBinder.loadImage(artworkView, artworkUrl)
            TextBinder.bindText(titleView, title)
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if (dirtyFlags and 4L != 0L) {
            AppUtils.setOnClickListenerSafe(rootLayout, clickListener)
        }
    }

    /**
     * event is ignored because there is one listener. Nothing happens without a viewHandler; with
     * one, it must be an InkEarnViewModel and campaign must be non-null, or the cast or the !!
     * throws. The navigation is posted as an Event wrapping ActionToCampaign with the campaign's
     * id.
     */
    override fun onIndexSelected(event: Int) {
        val campaign = campaign
        val handler = viewHandler
        if (handler != null) {
            val vm = handler as InkEarnViewModel
            val navigationEvent = vm.navigateToDirection
            val id = campaign!!.id
            navigationEvent.value = Event<NavDirections>(ActionToCampaign(id))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {

        const val DEFAULT_STATE: Int = 0
    }
}
