package app.resources7

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FilterSheetCallback(private val overlayView: View?) : BottomSheetBehavior.BottomSheetCallback() {
    private val layoutResId = ResourceIds.group_filter_chip_layout

    override fun onSlide(view: View, f: Float) {
        // The overlay shows only above 0.9: 0.95 shows it, 0.9 hides it.
        overlayView?.visibility = if (f > 0.9f) View.VISIBLE else View.GONE
    }

    override fun onStateChanged(view: View, newState: Int) {
        // Only the expanded and collapsed states change the overlay.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> overlayView?.visibility = View.GONE
            BottomSheetBehavior.STATE_EXPANDED -> overlayView?.visibility = View.VISIBLE
        }

        // The chip tint is set only when expanded. Every other state resets it to transparent.
        view.context.also { context ->
            view.findViewById<View>(layoutResId)!!.backgroundTintList =
                    ColorStateList.valueOf(
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) context.getColor(ColorResources.bg_group_filter_chip)
                        else Color.TRANSPARENT
                    )
        }
    }
}
