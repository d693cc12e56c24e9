/*
 * Binds an in-app purchase item to a tile made of a background, a price button, a thumbnail, a
 * label and an amount view. executeBindings reads and clears the dirty bits under a lock, derives
 * the display state from the item's offer type, then pushes it into the views. Time-limited offers
 * get a countdown label driven by a TickingCountDownTimer held on the label view. One-time offers
 * get a light style and their special label, and in all other cases the label shows only when
 * specialLabel is non-empty.
 */
package app.store.databinding

import android.graphics.drawable.Drawable
import android.icu.text.NumberFormat
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingBase
import com.lantania.extensions.drawable
import com.lantania.extensions.toElapsedTime
import com.lantania.ui.widget.InkAmountTextView
import com.lantania.ui.widget.InkPackLabelTextView
import com.lantania.ui.widget.LabelTickListener
import com.lantania.ui.widget.button.InkPackPurchaseButton
import com.lantania.util.TimerText
import androidx.appcompat.content.res.AppCompatResources.getDrawable as loadDrawable
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.image2.ImageLoader
import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources3.ResDimensStore
import app.resources3.StringResources
import org.threeten.bp.OffsetDateTime
import com.lantania.model.purchase.InAppPurchaseItem
import com.lantania.model.purchase.InAppPurchaseOfferType as UnlockType
import text.TextBinder
import app.di.TickingCountDownTimer
import java.util.Locale

class InkPackItemBinding(bindingComponent: DataBindingComponent?, root: View, backgroundView: View, purchaseButton: InkPackPurchaseButton, thumbnailView: AppCompatImageView, labelView: InkPackLabelTextView, amountView: InkAmountTextView) :
    DataBindingBase(bindingComponent, root, 0) {

    val backgroundView: View
    val purchaseButton: InkPackPurchaseButton
    val thumbnailView: AppCompatImageView
    val labelView: InkPackLabelTextView
    /**
     * Starts at 0, so nothing binds until invalidateAll sets bit 2; mask 3 treats bits 1 and 2 as
     * item changes.
     */
    var _dirtyFlags: Long = 0
    val amountView: InkAmountTextView
    /**
     * Assigning item does not touch _dirtyFlags, so the views update only on a pass where bit 1 or
     * 2 is set.
     */
    var item: InAppPurchaseItem? = null

    init {
        this.backgroundView = backgroundView
        this.purchaseButton = purchaseButton
        this.thumbnailView = thumbnailView
        this.labelView = labelView
        this.amountView = amountView
    }


    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 2
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing in one lock keeps an invalidation that arrives during the bind for
        // the next pass.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val item = item
        val dirtyItem = dirtyFlags and 3L
        var specialLabel: String? = null
        var unlockType: UnlockType? = null
        var name: String? = null
        var iconPath: String? = null
        var offerClosingDate: OffsetDateTime? = null
        var coinAmount = 0
        var extraAmount = 0
        var isLimited = false
        var hasOffer = false
        var isStandard = false
        var extraTextColor = 0
        var selectableDrawable: Drawable? = null
        if (dirtyItem != 0L) {
            if (item != null) {
                specialLabel = item.specialLabel
                unlockType = item.offerType
                name = item.priceText
                // With no priceText, price is read as cents and formatted as US currency; for
                // example, 499 becomes 4.99 and shows as "$4.99".
                if (name == null) {
                    name = NumberFormat.getCurrencyInstance(Locale.US).format(item.price.toDouble() / 100.0)
                }
                iconPath = item.iconPath
                offerClosingDate = item.offerClosingDate
                coinAmount = item.coinAmount
                extraAmount = item.extraAmount
            }
            // Example: ONETIME gives isStandard false, isLimited true and hasOffer true, and NONE
            // gives isStandard true and hasOffer false. A null item leaves unlockType null, which
            // gives isStandard true, isLimited false and hasOffer true.
            isStandard = true
            isLimited = unlockType == UnlockType.ONETIME
            hasOffer = unlockType != UnlockType.NONE
            if (unlockType == UnlockType.ONETIME) {
                isStandard = false
            }
            // The bits added here lie outside mask 3, so they do not change the dirtyBinding test
            // below.
            if (dirtyItem != 0L) {
                if (hasOffer) {
                    dirtyFlags = dirtyFlags or 128
                } else {
                    dirtyFlags = dirtyFlags or 64
                }
            }
            if (dirtyFlags and 3L != 0L) {
                if (isStandard) {
                    dirtyFlags = dirtyFlags or 40
                } else {
                    dirtyFlags = dirtyFlags or 20
                }
            }
            // Standard packs use the cassis extra-amount color and the regular selector, while
            // one-time packs use old_blue and the light selector.
            extraTextColor = getColorFromResource(amountView, if (isStandard) ColorResources.cassis else ColorResources.old_blue)
            if (isStandard) {
                selectableDrawable = loadDrawable(backgroundView.getContext(), DrawableIds.bg_item_ink_shop_selector)
            } else {
                selectableDrawable = loadDrawable(backgroundView.getContext(), DrawableIds.bg_item_ink_shop_light_selector)
            }
        }
        val dirtyBinding = dirtyFlags and 3L
        // activated is true only for a standard item that has an offer; for example, TIME_LIMIT
        // gives true, while ONETIME and NONE give false.
        val activated = if (dirtyBinding != 0L) (if (!hasOffer) false else isStandard) else false
        if (dirtyBinding != 0L) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                backgroundView.setActivated(activated)
            }
            backgroundView.setBackground(selectableDrawable)
            TextBinder.bindText(purchaseButton, name)
            purchaseButton.forceLightColor = isLimited
            // If the icon fails to load, the default ink pack thumbnail is shown instead.
            ImageLoader.load2(iconPath, thumbnailView, errorResId = DrawableIds.default_ink_pack_thumbnail)
            if (unlockType == UnlockType.TIME_LIMIT) {
                labelView.setCompoundDrawablesWithIntrinsicBounds(labelView.getContext().drawable(DrawableIds.ico_limitedtime, ColorResources.cassis), null, null, null)
                labelView.setText(StringResources.text_holder_time)
                labelView.setTextColor(labelView.getContext().getColor(ColorResources.cassis))
                // A closing date converts to the system zone before the remaining time is
                // computed. A result of zero or less shows the expired text right away and starts
                // no timer.
                val elapsedTime = offerClosingDate?.atZoneSameInstant(org.threeten.bp.ZoneId.systemDefault())?.toLocalDateTime().toElapsedTime()
                if (elapsedTime > 0L) {
                    labelView.setText(TimerText.toElapsedTime(elapsedTime / 1000))
                    // Labels longer than 10 characters get the wider dimension; for example, a
                    // 12-character timer string uses the maxi width.
                    labelView.setWidth(
                        labelView.getResources().getDimensionPixelSize(
                            if (labelView.getText().length > 10) ResDimensStore.maxi_width_ink_pack_label_text_view
                            else ResDimensStore.min_width_ink_pack_label_text_view
                        )
                    )
                    // Countdown until the offer closes.
                    val countDownTimer = TickingCountDownTimer(elapsedTime, LabelTickListener(labelView, 0), { labelView.setText(StringResources.expired) })
                    // A new timer is created and stored on the label each time a time-limited item
                    // binds, and when it finishes the label switches to the expired text.
                    labelView.countDownTimer = countDownTimer
                    countDownTimer.start()
                } else {
                    labelView.setText(StringResources.expired)
                }
                labelView.setVisibility(View.VISIBLE)
            } else if (unlockType == UnlockType.ONETIME) {
                // Passing zeros removes any clock icon left by an earlier time-limited bind,
                // because the same views can be rebound to a different item.
                labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                labelView.setText(specialLabel)
                labelView.setTextColor(labelView.getContext().getColor(ColorResources.ink))
                labelView.setVisibility(View.VISIBLE)
            } else if (specialLabel != null && specialLabel.length != 0) {
                labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                labelView.setText(specialLabel)
                labelView.setTextColor(labelView.getContext().getColor(ColorResources.cassis))
                labelView.setVisibility(View.VISIBLE)
            } else {
                // With no offer label to show, the label is removed from layout rather than left
                // empty.
                labelView.setVisibility(View.GONE)
            }
            // The amount view gets both counts plus the color and light flag derived above, so
            // one-time packs render in the light style in both the button and the amount view.
            amountView.inkPackAmount = coinAmount
            amountView.inkPackExtraAmount = extraAmount
            amountView.setExtraTextColor(extraTextColor)
            amountView.forceLightColor = isLimited
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    /**
     * No observable fields are tracked, so a change never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        /** view_ink_pack_item, bound by the purchase module's mapper (InkPackItemView inflates it into itself). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InkPackItemBinding =
            DataBindingUtil.inflate(inflater, com.lantania.R.layout.view_ink_pack_item, parent, attachToParent)
    }
}
