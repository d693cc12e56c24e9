package com.google.android.material.datepicker

import android.view.View
import app.ui.binding2.SignUpFormBinding

/**
 * A merged focus listener that the minified build placed in this package; [kind] picks the
 * behaviour. Only the app's kind is kept: 3, the sign-up form's e-mail field (SignUpLogInFragment).
 */
class ErrorClearingFocusListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Kind 3: back in the e-mail field (nameLayout holds it), the error that leaving it showed
        // is hidden while the address is edited.
        val binding = target as SignUpFormBinding
        if (hasFocus) {
            binding.nameLayout.isErrorEnabled = false
        }
    }
}
