package auth2

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.lantania.ui.auth.verification.AgeVerificationFragment
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import app.ui.binding2.LoginBinding
import compat.getSerializableCompat

/**
 * Callback that processes a fragment result delivered to the [AgeVerificationFragment]:
 * the date picked in the date picker bottom sheet when [resultType] is 0, otherwise
 * the e-mail UUID used to submit the verification.
 *
 * @property fragment The [AgeVerificationFragment] that is currently active.
 * @property resultType Selects which result this callback handles.
 */
class AgeVerificationResultCallback(
    private val fragment: AgeVerificationFragment,
    private val resultType: Int
) : (String, Bundle) -> Unit {

    /**
     * resultType 0 handles the date picker result; any other value handles the e-mail UUID result.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        when (resultType) {
            0 -> {
                // Runs even when the bundle carries no date, so the button is always reset by this
                // result.
                (fragment.binding as LoginBinding?)?.primaryButton?.isActivated = false
                result
                    .getSerializableCompat("selectedBirthDate", LocalDate::class.java)
                    ?.let { date ->
                        fragment.updateBirthDate(date)
                    }
            }

            else -> {
                // Submits only when both the e-mail UUID and an earlier picked birth date exist;
                // otherwise the result is dropped without feedback.
                result.getString("emailUuid")
                    ?.let { emailId ->
                        fragment
                            .selectedBirthDate
                            ?.let { birthDate ->
                                val viewModel = fragment.viewModel
                                // Launched in the view model's scope, so the submission is
                                // cancelled with the view model rather than with the fragment.
                                viewModel.viewModelScope.launch {
                                    viewModel.submitVerification(fragment.guardianConsentSignUp(birthDate, emailId))
                                }
                            }
                    }
            }
        }
    }

}
