/*
 * Binds an ad campaign detail screen. The constructor maps the root's 16 views into an array,
 * passes typed entries to the item base class, clears their tags and marks everything dirty.
 * executeBindings reads and clears the dirty bits under a lock. When bit 4 is set it attaches the
 * two index click listeners, and when bit 1 or 4 is set it copies the campaign's fields into text
 * and image views. Clicks come back through onIndexSelected, keyed by the index each listener was
 * built with, and are forwarded to the view model.
 */
package app.store.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.lantania.util.Event
import com.lantania.R.id as ViewIds
import app.util.AppUtils
import index.IndexCallback
import index.IndexClickListener
import text.TextBinder
import app.timestamps.ImageBinder

/**
 * Each cast index must match the slot that mapBindings fills for that view; indexes 8, 11 and 14
 * are among the slots registered in sViewsWithIds, and a mismatch fails with a ClassCastException
 * at construction.
 */
class AdCampaignDetailBinding private constructor(bindingComponent: DataBindingComponent?, root: View, values: Array<Any?>) :
    AdCampaignItemBinding(
        bindingComponent,
        root,
        values[11] as MaterialButton,
        values[6] as MaterialButton,
        values[5] as MaterialButton,
        values[4] as AppCompatTextView,
        values[14] as AppCompatTextView,
        values[1] as AppCompatImageView,
        values[8] as ConstraintLayout,
        values[2] as AppCompatTextView,
        values[3] as AppCompatTextView
    ),
    IndexCallback {

    /**
     * Pending-work bits: bit 4 covers listeners plus data, and mask 5 (bits 1 and 4) covers
     * campaign data. The value starts at -1, so every bit is set until invalidateAll in init sets
     * it to 4.
     */
    var _dirtyFlags: Long = -1

    /**
     * Index 2 sends clicks from secondaryButton to the help branch of onIndexSelected.
     */
    val helpClickListener: IndexClickListener = IndexClickListener(
        this,
        2,
        0
    )

    /**
     * Index 1 sends clicks from tertiaryButton to the call-to-action branch of onIndexSelected.
     */
    val ctaClickListener: IndexClickListener = IndexClickListener(
        this,
        1,
        0
    )

    /**
     * invalidateAll runs last, so the first executeBindings sees flag 4 and both installs the
     * listeners and binds the campaign.
     */
    init {
        secondaryButton.setTag(null)
        tertiaryButton.setTag(null)
        titleText.setTag(null)
        thumbnail.setTag(null)
        (values[0] as CoordinatorLayout).setTag(null)
        descriptionText.setTag(null)
        footerText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * position is the index an IndexClickListener was built with. Index 1 passes the current
     * campaign, which may be null, to onCtaClick, and index 2 posts a URL event. Any other index,
     * or a null view model, does nothing.
     */
    override fun onIndexSelected(position: Int) {
        when(position) {
            1 -> {
                val campaign = adCampaign
                val vm = viewModel
                vm?.onCtaClick(campaign)
            }
            2 -> {
                val vm = viewModel
                if (vm != null) {
                    vm.openUrlEvent.value = Event("https://support.example/help")
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        var amount = 0
        var cta: String? = null
        var buttonLabel: String? = null
        var artworkUrl: String? = null
        var title: String? = null

        // Reading and clearing inside one lock means an invalidation that arrives after this point
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }

        val campaign = adCampaign
        // With a null campaign the locals keep their defaults, so the views receive null text, a
        // null image URL and amount 0.
        if (dirtyFlags and 5L != 0L) {
            campaign?.run {
                amount = this.rewardAmount
                cta = this.cta
                buttonLabel = this.buttonLabel
                artworkUrl = this.artworkUrl
                title = this.title
            }
        }
        // Only a full invalidate (bit 4) reattaches listeners. For example, flags 4 runs both
        // blocks, while flags 1 skips this block but still rebinds the data below.
        if (dirtyFlags and 4L != 0L) {
            AppUtils.setOnClickListenerSafe(secondaryButton, helpClickListener)
            AppUtils.setOnClickListenerSafe(tertiaryButton, ctaClickListener)
        }
        if (dirtyFlags and 5L != 0L) {
            TextBinder.bindText(tertiaryButton, buttonLabel)
            TextBinder.bindText(titleText, cta)
            ImageBinder.loadImage(thumbnail, artworkUrl)
            TextBinder.bindRewardAmount(descriptionText, amount)
            TextBinder.bindText(footerText, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    /**
     * Assigning 4 replaces any pending bits rather than adding to them; because 4 falls inside
     * mask 5, the next pass runs both the listener block and the data block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a change never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /** The close button in the toolbar. */
    val btnClose: MaterialButton get() = primaryButton

    /** The call-to-action button. */
    val button: MaterialButton get() = tertiaryButton

    /**
     * Maps layout ids to the fixed slots 7 to 15 of the values array, which the constructor's
     * casts depend on.
     */
    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.layout_toolbar, 7)
            sViewsWithIds.put(ViewIds.layout_header, 8)
            sViewsWithIds.put(ViewIds.top_shadow, 9)
            sViewsWithIds.put(ViewIds.bottom_shadow, 10)
            sViewsWithIds.put(ViewIds.btn_close, 11)
            sViewsWithIds.put(ViewIds.toolbar, 12)
            sViewsWithIds.put(ViewIds.layout_cta, 13)
            sViewsWithIds.put(ViewIds.detail, 14)
            sViewsWithIds.put(ViewIds.footer, 15)
        }
    }

    /**
     * 16 is the length of the array mapBindings returns; it must exceed the largest index used,
     * which is 15.
     */
    constructor(root: View) : this(
        null, root, ViewDataBinding.mapBindings(
            null,
            root,
            16,
            null,
            sViewsWithIds
        )
    )
}
