/*
 * Maps each StatusInfo value to the bottom sheet: NONE or NO_RESULTS collapse it, and any other
 * status hides it. It needs the fragment's sheetBehavior to be set first by initView.
 */
package app.resources2

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.ui.widget.StatusInfo

class SheetStateObserver<T>(
    private val fragment: FilterSheetFragment<T, *>
) : Observer<StatusInfo> {
    override fun onChanged(value: StatusInfo) {
        fragment.sheetBehavior.state =
            if (value == StatusInfo.NONE || value == StatusInfo.NO_RESULTS)
                BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN
    }
}
