/*
 * Binds up to two custom ad images in a ConstraintLayout row. The first image is sized for a
 * single or a shared row, and the second is shown only when a second ad exists. executeBindings
 * takes the dirty bits under the lock: mask 9 reloads the first ad's image, mask 0xC resizes and
 * reloads for the second ad, and bit 8, set by invalidateAll, also attaches the click listeners.
 * Clicks reach onIndexSelected through IndexClickListener, which passes the matching ad to
 * adViewModel.onAdSelected.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingBase
import app.resources20.LayoutDimens
import app.resources20.ViewIds
import app.timestamps.ImageBinder
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import app.util.AppUtils
import com.lantania.model.series.CustomAd
import com.lantania.ui.widget.TapasRoundedImageView

/**
 * Slot 0 is the root layout, slots 1 and 2 are the two images, and slot 3 is the divider view from
 * viewIdMap.
 */
class ViewCustomAdBindingImpl private constructor(
  view: View,
  components: Array<Any?>
) : ViewCustomAdBinding(null, view, components[3] as View, components[1] as TapasRoundedImageView, components[2] as TapasRoundedImageView, components[0] as ConstraintLayout), IndexCallback {

    constructor(view: View) : this(view, mapBindings(null, view, 4, null, viewIdMap))

    /**
     * Starts with all bits set, but the invalidateAll call in init overwrites it with 8.
     */
    var dirtyFlags: Long = -1L

    val primaryClickListener: IndexClickListener 
    val secondaryClickListener: IndexClickListener

    init {
        this.primaryImage.tag = null
        this.secondaryImage.tag = null
        this.root.tag = null
        setRootTag(view)
        // In onIndexSelected, index 1 belongs to the primary image and index 2 to the secondary
        // image.
        primaryClickListener = IndexClickListener(this, 1)
        secondaryClickListener = IndexClickListener(this, 2)
        invalidateAll()
    }
    
    override fun onIndexSelected(index: Int) {
        when (index) {
            1 -> {
                var vm = this.adViewModel
                var model = this.firstAd
                if (vm != null) {
                    // The ad is passed as it is, so a null firstAd reaches onAdSelected as null.
                    // Without a view model the click does nothing.
                    vm.onAdSelected(model)
                }
            }
            2 -> {
                var value = this.adViewModel
                val value2 = this.secondAd
                if (value != null) {
                    value.onAdSelected(value2)
                }
            }
        }
    }
    
    override fun executeBindings() {
        var imageUrl2: String? = null
        var firstUrl: String? = null
        var adWidth: Float = 0f
        var adHeight: Float = 0f
        var hasSecond: Boolean = false
        
        var flags = 0L
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        
        val firstAd: CustomAd? = this.firstAd
        val secondAd: CustomAd? = this.secondAd
        
        // Mask 9 is the first-ad bit 1 or the full-rebind bit 8.
        if (flags and 9L != 0L && firstAd != null) {
            firstUrl = firstAd.imageUrl
        }
        
        // Mask 0xC is the second-ad bit 4 or the full-rebind bit 8.
        if (flags and 0xcL != 0L) {
            imageUrl2 = secondAd?.imageUrl
            hasSecond = (secondAd != null)
            // With a second ad both images shrink to share the row
            adWidth = this.primaryImage.resources.getDimension(if (hasSecond) LayoutDimens.width_double_custom_ad else LayoutDimens.width_single_custom_ad)
            adHeight = this.primaryImage.resources.getDimension(if (hasSecond) LayoutDimens.height_double_custom_ad else LayoutDimens.height_single_custom_ad)
        }
        
        if (flags and 0xcL != 0L) {
            // getDimension returns pixels as a float and toInt truncates, so 120.6 becomes 120
            // pixels.
            this.primaryImage.updateLayoutParams { width = adWidth.toInt() }
            this.primaryImage.updateLayoutParams { height = adHeight.toInt() }
            // A null URL skips the loader, so this pass leaves the image view's current image in
            // place.
            if (imageUrl2 != null) {
                ImageBinder.loadImage(this.secondaryImage, imageUrl2)
            }
            // The secondary image shows exactly when secondAd is non-null, whether or not it has a
            // URL.
            AppUtils.setVisibleOrGone(this.secondaryImage, hasSecond)
        }
        
        if (flags and 9L != 0L) {
            if (firstUrl != null) {
                ImageBinder.loadImage(this.primaryImage, firstUrl)
            }
        }
        // Listeners are attached only on full rebinds.
        if (flags and 8L != 0L) {
            AppUtils.setOnClickListenerSafe(this.primaryImage, primaryClickListener)
            AppUtils.setOnClickListenerSafe(this.secondaryImage, secondaryClickListener)
        }
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L
        }
        requestRebind()
    }
    
    /**
     * No observables are registered here, so field changes are never reported.
     */
    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val viewIdMap = SparseIntArray().apply {
            // Maps the divider's view id to slot 3 of the four bound views.
            put(ViewIds.divider, 3)
        }
    }
}
