/*
 * Shows one tier of an episode-unlock purchase list: the episode range, the prices, the discount
 * and best-deal badges, and an optional one-tap auto-unlock switch with a help tooltip. setData
 * binds a tier. setOnItemClickListener sends row taps and switch flips through syncSelectedItems,
 * which reports the tier and moves the checked background among sibling rows. Prices and badges
 * depend on the switch state, so they are bound again whenever it flips.
 */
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import databinding.EpisodeUnlockItemBinding
import com.lantania.R
import com.lantania.extensions.dpToPx

class KeyTierItemView(context: Context) : FrameLayout(context) {

    /**
     * Set by setData. While it is null, taps select nothing.
     */
    @JvmField
    var tierItem: KeyTierItem? = null

    @JvmField
    var itemClickListener: ((KeyTierItem) -> Unit)? = null

    @JvmField
    var oneTap = false

    /**
     * Only setData reads this, to reapply the background. setChecked does not write it.
     */
    @JvmField
    var checked = false

    /**
     * Decides which checked background setChecked uses.
     */
    @JvmField
    var onSale = false

    @JvmField
    val binding: EpisodeUnlockItemBinding = EpisodeUnlockItemBinding
        .inflate(LayoutInflater.from(context), this, true).apply {
            // A tap on the description selects the tier, and the help button toggles the tooltip.
            oneTapDescriptionTextView.setOnDebounceClickListener { syncSelectedItems() }
            oneTapHelpButton.setOnDebounceClickListener { updateTooltipVisibility() }
            oneTapTooltipTextView.setOnClickListener { oneTapTooltipGroup.isGone = true }
            // This row click listener only hides the tooltip. setOnItemClickListener replaces it,
            // because a view holds a single click listener.
            this@KeyTierItemView.setOnClickListener { oneTapTooltipGroup.isGone = true }
        }

    /**
     * Does nothing unless both tierItem and itemClickListener are set. The listener (the unlock
     * sheet) is told the chosen tier.
     */
    fun syncSelectedItems() {
        tierItem?.let { item ->
            itemClickListener?.let { listener ->
                val sheet = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()
                // This passes when no fragment is found, when the fragment is not a dialog, or
                // when the dialog is cancelable. Only a non-cancelable dialog blocks selection.
                if ((sheet as? DialogFragment)?.isCancelable != false) {
                    listener(item)
                    (parent as? ViewGroup)?.children
                        ?.filterIsInstance<KeyTierItemView>()
                        ?.forEach { view -> view.setChecked(view.tierItem == item) }
                }
            }
        }
    }

    /**
     * Shows one tier: its prices and badges, and the one-tap switch (set to the tier's
     * auto-unlock) only where one-tap is offered.
     */
    fun setData(item: KeyTierItem, oneTap: Boolean, autoUnlock: Boolean, onSale: Boolean) {
        tierItem = item
        this.oneTap = oneTap
        this.onSale = onSale
        binding.apply {
            // The switch is set before prices and badges are bound, because both read its state.
            // If setOnItemClickListener ran earlier and this changes the switch, its listener
            // fires and selects this tier.
            oneTapSwitch.isChecked = autoUnlock
            oneTapDescriptionTextView.isVisible = oneTap
            oneTapHelpButton.isVisible = oneTap
            oneTapSwitch.isVisible = oneTap
            targetEpisodeTextView.text = item.episodeRange
            bindPrices(item)
            bindBadges(item)
        }
        // Reapplies the background for the stored checked state.
        setChecked(checked)
    }

    fun EpisodeUnlockItemBinding.bindPrices(item: KeyTierItem) {
        retailPriceTextView.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = item.retailPrice.toAmountString()
            // The struck-through retail price shows only when there is a discount and either the
            // switch is on or one-tap is not offered.
            isVisible = item.discountRate > 0 && (oneTapSwitch.isChecked || !oneTap)
        }
        // When one-tap is offered but switched off, the full retail price is shown as the selling
        // price.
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
            // The unit price appears only for tiers of more than one key with a positive unit
            // price; a single-key tier hides it.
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
            // When both badges are hidden, a 26dp gap goes on the divider for one-tap rows, or on
            // the episode text's gone-top margin otherwise. One-tap rows that show badges use a
            // 16dp divider margin.
            isVisible = discountRateTextView.isVisible || bestBadgeTextView.isVisible
            if (isGone) {
                if (oneTap) {
                    (dividerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 26.dpToPx()
                } else {
                    (targetEpisodeTextView.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin = 26.dpToPx()
                }
            } else {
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
            // The background is chosen in three ways: checked and on sale, checked, or unchecked.
            root.setBackgroundResource(
                if (checked) {
                    if (onSale) R.drawable.bg_episode_unlock_item_checked_on_sale
                    else R.drawable.bg_episode_unlock_item_checked
                } else R.drawable.bg_episode_unlock_item
            )
        }
    }

    fun setOnItemClickListener(listener: (KeyTierItem) -> Unit) {
        itemClickListener = listener
        // Row taps and switch flips both go through syncSelectedItems, so both report the tier and
        // update the sibling rows.
        setOnClickListener { syncSelectedItems() }
        // Flipping the switch rebinds the badges and prices (they follow the switch) and selects
        // this tier, because it runs the same sync as a row tap.
        binding.oneTapSwitch.setOnCheckedChangeListener { _, _ ->
            tierItem?.let { item ->
                binding.bindBadges(item)
                binding.bindPrices(item)
            }
            syncSelectedItems()
        }
    }

    fun setOneTapSwitchBlockListener(callback: () -> Unit) {
        // Clicks on the touch-block view go to the given callback.
        binding.oneTapSwitchTouchBlockView.setOnClickListener { callback() }
    }

    fun setOneTapSwitchEnabled(enabled: Boolean) {
        // The block view is visible only while disabled, so only then do its clicks reach the
        // callback.
        binding.oneTapSwitchTouchBlockView.isGone = enabled
    }
}
