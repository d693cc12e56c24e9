/*
 * Runs an age check through the injected verifier and turns its outcome into screen state. A
 * passing check sets Success, and a thrown exception sets a Failure that carries an error message.
 * Actions throw and events are dropped, so verifyAge is the only call that changes this screen's
 * state.
 */
package com.lantania.ui.auth.verification

import androidx.lifecycle.SavedStateHandle
import an.ErrorMessage
import com.lantania.exception.ApiException
import gn.Failure
import gn.Success
import hn.StateViewModel
import hn.ViewAction
import hn.ViewContext
import hn.ViewPayload
import kl.AgeRequest
import kl.AgeVerifier

class AgeVerificationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val ageVerifier: AgeVerifier
) : StateViewModel() {

    suspend fun verifyAge(ageRequest: AgeRequest) {
        ageVerifier(ageRequest).apply {
            if (isSuccess) {
                setState<Any>(Success)
            }
            exceptionOrNull()?.run {
                // For an ApiException the text comes from its error payload instead of the
                // exception's own message. Any other exception uses its plain message, which can
                // be null.
                setState<Any>(Failure(ErrorMessage(message = if (this is ApiException) error.message else message)))
            }
        }
    }

    // This screen does not support any actions.
    override fun handleAction(context: ViewContext, action: ViewAction?, payload: ViewPayload): Any {
        throw UnsupportedOperationException()
    }

    // Events are ignored on this screen.
    override fun handleEvent(context: ViewContext, action: ViewAction?, payload: ViewPayload): Any = Unit
}
