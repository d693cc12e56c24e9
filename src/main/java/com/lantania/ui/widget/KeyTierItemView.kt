package com.lantania.ui.widget

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAmountString
import com.lantania.extensions.toUnitPriceString
import com.lantania.model.purchase.KeyTierItem
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet
import databinding.EpisodeUnlockItemBinding
import app.onboarding.EpisodeUnlockSheetBinding
import app.delegate.DelegatingHandler
import unlock.R
import util.dpToPx

/**
 * Row for one key tier in the episode unlock sheet; the row's background shows whether it is the
 * selected tier.
 */
class KeyTierItemView(context: Context) : FrameLayout(context) {

    @JvmField
    var tierItem: KeyTierItem? = null

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    @JvmField
    var oneTap = false

    @JvmField
    var checked = false

    @JvmField
    var onSale = false

    @JvmField
    val binding: EpisodeUnlockItemBinding = EpisodeUnlockItemBinding
        .inflate(LayoutInflater.from(context), this, true).apply {
            // Tapping the one-tap description selects this tier, the same as tapping the row.
            oneTapDescriptionTextView.setOnDebounceClickListener { syncSelectedItems() }
            oneTapHelpButton.setOnDebounceClickListener { updateTooltipVisibility() }
            oneTapTooltipTextView.setOnClickListener { oneTapTooltipGroup.isGone = true }
            // Until setOnItemClickListener runs, a row tap only hides the tooltip; that call
            // replaces this listener with one that also selects the tier.
            this@KeyTierItemView.setOnClickListener { oneTapTooltipGroup.isGone = true }
        }

    /**
     * Does nothing unless both tierItem and itemClickListener are set. The listener must be a
     * DelegatingHandler whose delegate is an EpisodeUnlockSheet, or the cast throws.
     */
    fun syncSelectedItems() {
        tierItem?.let { item ->
            itemClickListener?.let { listener ->
                val isChecked = if (oneTap) binding.oneTapSwitch.isChecked else checked
                ((listener as DelegatingHandler).delegate as EpisodeUnlockSheet).let {
                    // Selection changes are ignored while the sheet is not cancelable.
                    if (it.isCancelable) {
                        it.selectedItem = item
                        it.pendingFlag = isChecked

                        (it.binding as EpisodeUnlockSheetBinding?)?.run {
                            // Afterwards exactly the rows whose tierItem equals the chosen item
                            // are checked, and every other row is unchecked.
                            purchaseOptionLayout.children
                                .filterIsInstance<KeyTierItemView>()
                                .forEach { view -> view.setChecked(view.tierItem == item) }
                        }
                    }
                }

            }
        }
    }

    fun EpisodeUnlockItemBinding.bindPrices(item: KeyTierItem) {
        retailPriceTextView.apply {
            // OR keeps the paint flags already set and adds strike-through.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = item.retailPrice.toAmountString()
            isVisible = item.discountRate > 0 && (oneTapSwitch.isChecked || !oneTap)
        }
        // In one-tap mode with the switch off, the retail price is shown as the selling price.
        // This matches the discount badges, which are hidden in that case.
        sellingPriceTextView.text = (if (oneTap && !oneTapSwitch.isChecked) {
            item.retailPrice
        } else {
            item.sellingPrice
        }).toAmountString()
        unitPriceTextView.apply {
            text = context.getString(
                R.string.purchase_option_unit_price,
                item.unitPrice.toUnitPriceString()
            )
            // Hidden for single-key tiers and when the unit price is not positive.
            isVisible = item.keyCnt > 1 && item.unitPrice > 0
        }
    }

    fun EpisodeUnlockItemBinding.bindBadges(item: KeyTierItem) {
        discountRateTextView.apply {
            text = context.getString(R.string.discount_rate, item.discountRate.toString())
            isVisible = item.discountRate > 0 && (oneTapSwitch.isChecked || !oneTap)
        }
        bestBadgeTextView.apply {
            isVisible = item.isVisibleDealBadge
        }
        topBadgeLinearLayout.apply {
            // Must run after both badge visibilities above are assigned. The row is gone only when
            // neither badge shows.
            isVisible = discountRateTextView.isVisible || bestBadgeTextView.isVisible
            if (isGone) {
                if (oneTap) {
                    (dividerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 26.dpToPx()
                } else {
                    (targetEpisodeTextView.layoutParams as ConstraintLayout.LayoutParams).z = 26.dpToPx()
                }
            } else {
                // Restores the 16dp divider margin after a rebind that had set it to 26dp while
                // the badge row was gone.
                if (oneTap) {
                    (dividerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 16.dpToPx()
                }
            }
        }
    }

    fun updateTooltipVisibility() {
        binding.oneTapTooltipGroup.apply { isVisible = !isVisible }
    }

    fun setChecked(checked: Boolean) {
        binding.apply {
            root.setBackgroundResource(
                if (checked) {
                    if (onSale) R.drawable.bg_episode_unlock_item_checked_on_sale
                    else R.drawable.bg_episode_unlock_item_checked
                } else R.drawable.bg_episode_unlock_item
            )
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
        setOnClickListener { syncSelectedItems() }
        // Flipping the switch also selects this tier, because it runs the same sync as a row tap.
        binding.oneTapSwitch.setOnCheckedChangeListener { _, _ -> syncSelectedItems() }
    }

    fun setOneTapSwitchBlockListener(callback: () -> Unit) {
        binding.oneTapSwitchTouchBlockView.setOnClickListener { callback() }
    }

    fun setOneTapSwitchEnabled(enabled: Boolean) {
        // The block view covers the switch. While it is visible, its clicks go to the block
        // callback instead of the switch.
        binding.oneTapSwitchTouchBlockView.isGone = enabled
    }
}
