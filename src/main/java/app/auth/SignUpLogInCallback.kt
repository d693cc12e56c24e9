package app.auth

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lantania.extensions.hideSoftInput
import com.lantania.ui.auth.SignUpLogInFragment
import kotlinx.coroutines.launch
import toast.Message

/**
 * kind 0 expects a toast.Message, 1 expects NavDirections, and anything else expects Unit. An
 * argument of the wrong type throws ClassCastException.
 */
class SignUpLogInCallback(private val fragment: SignUpLogInFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                p1 as Message
                fragment.showToast(p1)
                return
            }
            1 -> {
                // The age step's action is the older app.navigation2 form: the navigator takes its id and arguments.
                val directions = (p1 as? app.navigation2.NavDirections)?.let { d ->
                    object : NavDirections { override val actionId = d.actionId; override val arguments = d.arguments }
                } ?: p1 as NavDirections
                // The keyboard is hidden before navigating away from the form.
                fragment.requireActivity().hideSoftInput()
                com.bumptech.glide.NavigationUtils.navigateSafely(fragment.findNavController(), directions)
                return
            }
            else -> {
                p1 as Unit
                // The event handler runs in the fragment's lifecycle scope, so it is cancelled
                // with the fragment.
                fragment.lifecycleScope.launch {
                    fragment.onSignUpLogInEvent()
                }
                return
            }
        }
    }
}
