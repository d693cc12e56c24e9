/*
 * Routes a callback value to the find-password fragment by action code: auth events go to
 * handleEvent, and any other action code closes the screen.
 */
package app.auth2

import androidx.navigation.fragment.findNavController
import app.auth.event.AuthEvent
import com.lantania.extensions.hideSoftInput
import com.lantania.ui.auth.findpw.FindPasswordFragment

// Handles either an auth event (action 0) or a close request for the fragment.
class FindPasswordCallback(private val fragment: FindPasswordFragment, private val action: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                value as AuthEvent
                fragment.handleEvent(value)
            }

            else -> {
                // The cast throws unless the value is Unit. The keyboard is hidden before
                // navigating up.
                value as Unit
                fragment.requireActivity().hideSoftInput()
                fragment.findNavController().navigateUp()
            }
        }
    }
}
