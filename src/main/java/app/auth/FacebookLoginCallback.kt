/*
 * Handles the outcome of a Facebook login for AuthHomeFragment. Every outcome first unregisters
 * from the fragment's callback manager, so one registration serves one attempt. Errors and expired
 * tokens show a toast, and a live token goes to the view model.
 */
package app.auth

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lantania.model.auth.AuthType
import com.lantania.ui.auth.AuthHomeFragment
import listeners.ToastMessage
import com.lantania.R.string as AppString

class FacebookLoginCallback(private val fragment: AuthHomeFragment) : FacebookCallback<LoginResult> {

    override fun onCancel() {
        LoginManager.getInstance().unregisterCallback(fragment.callbackManager)
    }

    override fun onError(error: FacebookException) {
        LoginManager.getInstance().unregisterCallback(fragment.callbackManager)
        // Falls back to the general error string when the exception carries no message.
        val message = error.message
        if (message != null) {
            fragment.showToast(ToastMessage(msg = message))
        } else {
            fragment.showToast(ToastMessage(AppString.error_general))
        }
    }

    override fun onSuccess(result: LoginResult) {
        LoginManager.getInstance().unregisterCallback(fragment.callbackManager)
        // An expired token is reported as a general error instead of being sent for login.
        if (result.accessToken.isExpired) {
            fragment.showToast(ToastMessage(AppString.error_general))
        } else {
            fragment.viewModel.loginWithToken(AuthType.FACEBOOK, result.accessToken.token)
        }
    }
}
