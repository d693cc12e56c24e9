package signupui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.auth.AuthError
import app.auth.AuthField
import authbinding.FragmentSignupBinding
import authui.R
import com.lantania.base.BaseActivity
import com.lantania.extensions.hideSoftInput
import com.lantania.model.auth.AuthType
import com.lantania.ui.auth.signup.SignUpFragment

/** "Log in" in the sign-up title: opens the auth graph's e-mail form for logging in. */
class LoginSpan(private val fragment: SignUpFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.findNavController().navigate(R.id.signUpScreen, android.os.Bundle().apply { putSerializable("authType", AuthType.EMAIL_LOGIN) })
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}

/** Leaving the e-mail (name) field blank marks it; entering it clears the mark. */
class NameFocusListener(private val binding: FragmentSignupBinding) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        binding.nameLayout.error =
            if (!hasFocus && binding.etName.text.isNullOrBlank()) v.context.getString(R.string.error_input_email) else null
    }
}

/** Leaving the password field blank marks it; entering it clears the mark. */
class PasswordFocusListener(private val fragment: SignUpFragment, private val binding: FragmentSignupBinding) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        binding.passwordLayout.error =
            if (!hasFocus && binding.etPassword.text.isNullOrBlank()) fragment.getString(R.string.error_input_password) else null
    }
}

/** The keyboard's done key on the password field signs up. */
class EditorActionListener(private val fragment: SignUpFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.requireActivity().hideSoftInput()
        fragment.binding?.viewModel?.signUp()
        return true
    }
}

class ToastObserver(private val fragment: SignUpFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        (fragment.requireActivity() as BaseActivity).showToast(message)
    }
}

class NavigationObserver(private val fragment: SignUpFragment) : (NavDirections) -> Unit {
    override fun invoke(direction: NavDirections) {
        fragment.requireActivity().hideSoftInput()
        fragment.findNavController().navigate(direction)
    }
}

/** Shows a field's error from the server under that field. */
class ErrorObserver(private val binding: FragmentSignupBinding) : (AuthError) -> Unit {
    override fun invoke(error: AuthError) {
        when (error.path) {
            AuthField.EMAIL -> binding.nameLayout.error = error.message
            AuthField.PASSWORD -> binding.passwordLayout.error = error.message
        }
    }
}
