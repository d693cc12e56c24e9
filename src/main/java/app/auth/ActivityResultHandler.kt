/*
 * Routes activity results for AuthHomeFragment by kind: kind 0 passes an ActivityResult to the
 * fragment's suspending handler in its lifecycle scope, and any other kind feeds Facebook login
 * parameters through the fragment's callback manager.
 */
package app.auth

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.lantania.ui.auth.AuthHomeFragment
import kotlinx.coroutines.launch

/**
 * The type argument has to match kind, because each branch casts the result and a mismatch throws
 * ClassCastException.
 */
class ActivityResultHandler<T>(private val fragment: AuthHomeFragment, private val kind: Int) : ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (this.kind) {
            0 -> {
                result as ActivityResult
                fragment.lifecycleScope.launch {
                    fragment.handleActivityResult(result)
                }
                return
            }
            else -> {
                result as CallbackManager.ActivityResultParameters
                // Registering first means the callback manager already holds the fragment's
                // handler when the forwarded result is delivered.
                LoginManager.getInstance().registerCallback(fragment.callbackManager, fragment.authBackHandler)
                fragment.callbackManager.onActivityResult(result.requestCode, result.resultCode, result.data)
                return
            }
        }
    }
}
