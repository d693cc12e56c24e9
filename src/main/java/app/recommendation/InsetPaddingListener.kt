package app.recommendation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.actions.ActionCallback
import app.callbacks.CallbackState

class InsetPaddingListener(private val offset: Int) : OnApplyWindowInsetsListener, ActionCallback {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Bottom padding is offset plus the system-bar inset, e.g. offset 16 and a 48px bar gives
        // 64. Insets are returned unconsumed.
        view.updatePadding(bottom = offset + insets.bottom)
        return windowInsets
    }

    override fun invoke(p1: Any?) {
        // p1 must be a CallbackState, or this cast throws.
        val state = p1 as CallbackState
        if (offset == 1) state.singleMode = true
        state.mode = offset
    }
}
