/*
 * Shows in-app purchase items as a RecyclerView list with one footer row added after the items.
 * Each row's layout is chosen from its position and the item's twentyFourHoursOffer flag.
 * onCreateViewHolder maps that layout id to a holder type, and onBindViewHolder fills the binding
 * with the item, the BillingViewModel as event listener and the lifecycle owner. submitList
 * records where the last check-in offer sits, and binding uses that position to mark its row as
 * checked.
 */
package app.base

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lantania.model.purchase.InAppPurchaseItem
import app.resources3.R
import app.store.databinding.ItemInkPackBinding
import app.store.databinding.ItemInkPackCheckInHeaderBinding
import app.store.databinding.ItemInkPackFooterBinding
import app.store.databinding.ItemInkPackHeaderBinding

/**
 * Rows are diffed with the shared ListItemDiffCallback, cast unchecked to this item type.
 */
class InkPackAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventListener: BillingViewModel
) : ListAdapter<InAppPurchaseItem, BaseViewHolder>(@Suppress("UNCHECKED_CAST") (ListItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<InAppPurchaseItem>)) {

    // Position of the last check-in item, -1 when there is none
    private var checkInPosition = -1
    override fun submitList(list: List<InAppPurchaseItem>?) {
        // Example: for [offer A, offer B, plain C] this gives 1. A null list or one with no offers
        // gives -1, so no row is checked. It is set before super.submitList, so the value matches
        // the list being handed over.
        checkInPosition = list?.indexOfLast { it.twentyFourHoursOffer } ?: -1
        super.submitList(list)
    }

    // One extra row for the footer when there are items
    override fun getItemCount(): Int {
        // Example: 3 items give 4 rows, the last being the footer. An empty list gives 0 rows, so
        // a lone footer never shows.
        return if (super.getItemCount() == 0) 0 else super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer position has no backing item, so getItem is skipped there; that index would
        // be one past the list.
        val item = if (position != (itemCount - 1)) getItem(position) else null
        return when (position) {
            // The first row always uses a header layout, the check-in variant when its item is an
            // offer.
            0 -> when {
                itemCount == 1 -> R.layout.item_ink_pack_footer
                item?.twentyFourHoursOffer == true -> R.layout.item_ink_pack_check_in_header
                else -> R.layout.item_ink_pack_header
            }
            // Example trace: for [offer, offer, plain], rows 0 to 3 become check-in header,
            // check-in, plain pack and footer.
            itemCount - 1 -> R.layout.item_ink_pack_footer
            else -> when {
                item?.twentyFourHoursOffer == true -> R.layout.item_ink_pack_check_in
                else -> R.layout.item_ink_pack
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.apply {
                // Guards getItem so the header binding only reads an item when the list actually
                // holds one.
                if (itemCount > 1) {
                    item = getItem(position)
                    eventListener = this@InkPackAdapter.eventListener
                }
                lifecycleOwner = this@InkPackAdapter.lifecycleOwner
                executePendingBindings()
            }
            is CheckInHeaderViewHolder -> holder.binding.apply {
                if (itemCount > 1) {
                    item = getItem(position)
                    eventListener = this@InkPackAdapter.eventListener
                    // Only the row at checkInPosition is checked; every other offer row gets
                    // false.
                    isChecked = position == checkInPosition
                }
                lifecycleOwner = this@InkPackAdapter.lifecycleOwner
                executePendingBindings()
            }
            is InkPackViewHolder -> holder.binding.apply {
                item = getItem(position)
                eventListener = this@InkPackAdapter.eventListener
                lifecycleOwner = this@InkPackAdapter.lifecycleOwner
                executePendingBindings()
            }
            is SimpleViewHolder -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_ink_pack_header -> HeaderViewHolder(ItemInkPackHeaderBinding.inflate(inflater, parent, false))
            // Both check-in layouts inflate the same check-in header binding, so they share one
            // holder type.
            R.layout.item_ink_pack_check_in_header, R.layout.item_ink_pack_check_in -> CheckInHeaderViewHolder(ItemInkPackCheckInHeaderBinding.inflate(inflater, parent, false))
            R.layout.item_ink_pack -> InkPackViewHolder(ItemInkPackBinding.inflate(inflater, parent, false))
            R.layout.item_ink_pack_footer -> {
                SimpleViewHolder(ItemInkPackFooterBinding.inflate(inflater, parent, false).apply {
                    // Each string-array entry becomes a bulleted paragraph. The BulletSpan covers
                    // only that entry's text, and a blank line follows before the next entry. The
                    // result is frozen into an immutable SpannedString.
                    titleText.text = SpannableStringBuilder().apply {
                        root.resources.getStringArray(R.array.ink_shop_footer).forEach {
                            val span = BulletSpan(root.resources.getDimensionPixelSize(R.dimen.default_bullet_gap_width))
                            val start = length
                            append(it)
                            setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            append("\n\n")
                        }
                    }.let { SpannedString(it) }
                }.root)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
