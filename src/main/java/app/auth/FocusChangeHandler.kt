/*
 * Focus listener shared by two screens and chosen by kind: kind 0 drives the email error on the
 * sign-up form, and any other kind opens the soft keyboard for the search view when it gains
 * focus.
 */
package app.auth

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import app.binding3.SearchTabsBinding
import app.ui.binding2.SignUpFormBinding
import com.lantania.ui.auth.SignUpLogInFragment
import com.lantania.ui.search.SearchFragment
import app.ui.base2.ViewBindingFragment

class FocusChangeHandler(private val owner: ViewBindingFragment<*>, private val binding: ViewDataBinding, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (this.kind) {
            0 -> {
                owner as SignUpLogInFragment
                binding as SignUpFormBinding
                // Validity is read on every focus change. On gaining focus the error text is
                // always set, but it shows only while the email is invalid.
                val errorEnabled = !owner.viewModel.isEmailValid
                if (hasFocus) {
                    binding.nameLayout.error = owner.getString(StringResources.error_input_email)
                    binding.nameLayout.isErrorEnabled = errorEnabled
                }
                return
            }
            else -> {
                owner as SearchFragment
                binding as SearchTabsBinding
                // The isVisible check keeps the keyboard from opening for a fragment that is not
                // being shown.
                if (hasFocus && owner.isVisible) {
                    val inputMethodManager = owner.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.searchView.findFocus(), InputMethodManager.SHOW_IMPLICIT)
                }
                return
            }
        }
    }
}
