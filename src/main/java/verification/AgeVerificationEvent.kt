package verification

import app.nav.UiEvent
import listeners.ToastMessage

/** The one-off events of the age verification screen. */
sealed class AgeVerificationEvent : UiEvent

object ShowLoading : AgeVerificationEvent()

/** The sign-in is complete: go on to the sign-up profile. */
object NavigateToSignUpProfile : AgeVerificationEvent()

object RequestGuardianConsent : AgeVerificationEvent()

data class ShowMessage(val message: ToastMessage) : AgeVerificationEvent()
