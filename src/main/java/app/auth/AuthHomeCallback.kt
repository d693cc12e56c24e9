/*
 * Dispatches AuthHomeFragment events by kind. Errors go to showError, navigation hides the
 * keyboard and then either opens a dialog or navigates, auth types start a provider login, and a
 * Unit signal runs the fragment's suspending handler in its lifecycle scope.
 */
package app.auth

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lantania.extensions.hideSoftInput
import com.lantania.model.auth.AuthType
import com.lantania.ui.auth.AuthHomeFragment
import com.lantania.ui.auth.RemoveSingleSignOnAccountDialog
import kotlinx.coroutines.launch
import listeners.ToastMessage
import app.navigation3.ViewIds as CommentStatType
import com.lantania.R.string as AppString

/**
 * kind 0 expects a ToastMessage or a toast.Message, 1 expects NavDirections, 2 expects an
 * AuthType, and anything else expects Unit.
 */
class AuthHomeCallback(private val fragment: AuthHomeFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // Unlike the other kinds, the argument is passed on without a cast.
                fragment.showError(p1)
                return
            }
            1 -> {
                p1 as NavDirections
                fragment.requireActivity().hideSoftInput()
                // This one action id opens a child dialog instead of going through the navigation
                // controller.
                if (p1.actionId == CommentStatType.open_remove_sso_account) {
                    RemoveSingleSignOnAccountDialog().show(fragment.childFragmentManager, RemoveSingleSignOnAccountDialog::class.simpleName)
                } else {
                    com.bumptech.glide.NavigationUtils.navigateSafely(fragment.findNavController(), p1)
                }
                return
            }
            2 -> {
                p1 as AuthType
                // Picks by ordinal: 2 starts the Facebook login, 3 starts the Google login, and
                // every other type shows the general error toast.
                when (p1.ordinal) {
                    2 -> fragment.loginWithFacebook()
                    3 -> fragment.loginWithGoogle()
                    else -> fragment.showToast(ToastMessage(AppString.error_general))
                }
                return
            }
            else -> {
                p1 as Unit
                fragment.lifecycleScope.launch {
                    fragment.onAuthHomeEvent()
                }
                return
            }
        }
    }
}
