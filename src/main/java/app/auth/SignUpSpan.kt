/*
 * Clickable span on SignUpLogInFragment that switches the form to email signup (kind 0) or email
 * login (any other kind), drawn in mint with no underline.
 */
package app.auth

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lantania.R.color as AppColors
import com.lantania.model.auth.AuthType
import com.lantania.ui.auth.SignUpLogInFragment

class SignUpSpan(private val fragment: SignUpLogInFragment, private val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (this.kind) {
            0 -> {
                fragment.setAuthType(AuthType.EMAIL_SIGNUP)
                return
            }
            else -> {
                // Any kind other than 0 selects login, including negative or out-of-range values.
                fragment.setAuthType(AuthType.EMAIL_LOGIN)
                return
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (this.kind) {
            0 -> {
                // super runs first, so its link color and underline are replaced by mint and no
                // underline.
                super.updateDrawState(ds)
                ds.color = fragment.requireContext().getColor(AppColors.mint)
                ds.isUnderlineText = false
                return
            }
            else -> {
                super.updateDrawState(ds)
                ds.color = fragment.requireContext().getColor(AppColors.mint)
                ds.isUnderlineText = false
                return
            }
        }
    }
}
