package app.resources11

import androidx.navigation.fragment.findNavController
import com.lantania.auth.userId
import com.lantania.data.EmailType
import com.lantania.extensions.sendEmail
import com.lantania.ui.help.HelpFragment

// Type 0 opens a contact e-mail for the current user, any other type navigates up.
class HelpClickAction(val fragment: HelpFragment, val type: Int) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val requireContext = fragment.requireContext()
                // Reads the session state's value at click time, so the e-mail carries whichever
                // user id the fragment's view model holds right then.
                requireContext.sendEmail(EmailType.CONTACT, fragment.viewModelLazy.value.sessionState.value.userId())
            }
            else -> fragment.findNavController().navigateUp()
        }
    }
}
