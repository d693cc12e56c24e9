package bindingadapter

import android.view.View
import com.google.android.material.button.MaterialButton

/** Binding adapters of the library series rows. */
object ViewBindingAdapters {

    /** The row's action button shows its activated (edit mode) look while state is true. */
    @JvmStatic
    fun setButtonState(button: MaterialButton, state: Boolean) {
        button.isActivated = state
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
