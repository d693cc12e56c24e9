package app.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetBehavior.BottomSheetCallback with the state change handed over as (newState,
 * bottomSheet).
 */
abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    abstract fun onStateChanged(newState: Int, bottomSheet: View)

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        onStateChanged(newState, bottomSheet)
    }
}
