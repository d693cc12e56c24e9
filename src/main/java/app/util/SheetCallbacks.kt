package app.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/**
 * Tells the screen under a bottom sheet that the sheet closed: the sheet sets an empty fragment
 * result under its request key, which the host's setFragmentResultListener receives.
 */
object SheetCallbacks {
    @JvmStatic
    fun instance(): SheetCallbacks = this

    @JvmStatic
    fun onSheetClosed(callbacks: SheetCallbacks, sheet: Fragment, requestKey: String) {
        sheet.setFragmentResult(requestKey, Bundle())
    }
}
