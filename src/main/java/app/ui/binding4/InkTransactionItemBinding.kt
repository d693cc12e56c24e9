/*
 * Binds one ink transaction to a row of five views: amount, created date, expiration date, bonus
 * marker and description. Callers set item and viewState, and bits in dirtyFlags are set by
 * invalidateAll or by writing the public field; executeBindings then builds styled texts and
 * pushes them and the dates to the views in one pass. The bits choose the work: any bit in 0x7
 * rebuilds both texts, while only bits in 0x6 update the dates, the expiration visibility and the
 * bonus marker. invalidateAll sets 0x4, which lies in both masks, so it leads to a full rebind.
 */
package app.ui.binding4

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingBase
import text.TextBinder
import app.res2.ColorResources
import app.res2.ContextHolder
import app.util.AppUtils
import com.lantania.extensions.toAmountString
import com.lantania.model.user.InkTransaction
import com.lantania.ui.widget.DateTextView
import java.util.Locale
import org.threeten.bp.OffsetDateTime

class InkTransactionItemBinding(
    bindingComponent: DataBindingComponent?,
    view: View,
    @JvmField val amountText: AppCompatTextView,
    @JvmField val createdDateView: DateTextView,
    @JvmField val expirationDateView: DateTextView,
    @JvmField val bonusView: AppCompatTextView,
    @JvmField val descriptionText: AppCompatTextView
) : DataBindingBase(bindingComponent, view, 0) {
    /**
     * Pending-work bits. executeBindings reads and clears them under the lock, and
     * hasPendingBindings reads them under the same lock. The field starts at 0, so nothing is
     * pending until a bit is set.
     */
    @JvmField
    var dirtyFlags: Long = 0
    /**
     * Only its context is read, for the tint colour. While it is null, both texts stay null and
     * are passed on as null.
     */
    @JvmField
    var viewState: ContextHolder? = null
    @JvmField
    var item: InkTransaction? = null

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Taking the snapshot and clearing it under the lock means a bit set while this pass runs
        // survives for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewState = viewState
        val item = item
        var itemDescriptionDraweesSpannedString: SpannedString? = null
        var bonus = false
        var amountViewFormatInt: SpannedString? = null
        var itemCreatedDate: OffsetDateTime? = null
        var itemExpirationDate: OffsetDateTime? = null
        var expirationDateVisibility = false
        if (dirtyFlags and 0x7L != 0L) {
            // When item is null the dates stay null, so the expiration view is flagged hidden and
            // the created date is cleared.
            if (dirtyFlags and 0x6L != 0L) {
                if (item != null) {
                    bonus = item.isBonus()
                    itemCreatedDate = item.createdDate
                    itemExpirationDate = item.expirationDate
                }
                expirationDateVisibility = itemExpirationDate != null
            }
            if (viewState != null) {
                // Requires item to be non-null whenever viewState is, because description is read
                // through item!!.
                val builder = SpannableStringBuilder()
                builder.append(item!!.description)
                if (item.seriesTitle != null) {
                    // The series title follows the description in bold
                    val span = StyleSpan(Typeface.BOLD)
                    // The span starts before the added space. For example, description "Gift" with
                    // title "Tide" gives "Gift Tide", with bold covering " Tide".
                    val length = builder.length
                    builder.append(" " + item.seriesTitle)
                    builder.setSpan(span, length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                itemDescriptionDraweesSpannedString = SpannedString(builder)
            }
            // A null item counts as amount 0.
            val itemAmount = item?.amount ?: 0
            if (viewState != null) {
                val builder = SpannableStringBuilder()
                // Only positive amounts get the plus sign. 50 shows as "+" followed by its amount
                // string, while 0 and -20 take the other branch, where the format adds no sign and
                // the text is tinted.
                if (itemAmount > 0) {
                    builder.append(String.format(Locale.US, "+%s", itemAmount.toAmountString()))
                } else {
                    // Spent amounts are tinted
                    val color = viewState.context.getColor(ColorResources.sorbet)
                    val span = ForegroundColorSpan(color)
                    val length = builder.length
                    builder.append(String.format(Locale.US, "%s", itemAmount.toAmountString()))
                    builder.setSpan(span, length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                amountViewFormatInt = SpannedString(builder)
            }
        }
        // Uses the same mask as the build block, so the texts are only set in a pass that rebuilt
        // them.
        if (dirtyFlags and 0x7L != 0L) {
            TextBinder.setText(amountText, amountViewFormatInt)
            TextBinder.setText(descriptionText, itemDescriptionDraweesSpannedString)
        }
        if (dirtyFlags and 0x6L != 0L) {
            createdDateView.date = itemCreatedDate
            AppUtils.setVisibleOrInvisible(expirationDateView, expirationDateVisibility)
            expirationDateView.date = itemExpirationDate
            AppUtils.setVisibleOrGone(bonusView, bonus)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * True while any bit is still set, that is, from a flag change until the next executeBindings
     * clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Always returns false; no field ids are tracked here.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        const val INITIAL_FLAGS: Int = 0
    }

}
