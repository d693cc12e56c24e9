package auth2

import androidx.lifecycle.SavedStateHandle
import app.coroutines.SeriesAuthUseCase
import auth.AuthTypeProvider
import com.lantania.exception.ApiException
import listeners.ToastMessage
import app.ui.base2.BaseActionViewModel
import app.ui.base2.ScreenEvent
import app.ui.base2.ValueHolder
import verification.NavigateToSignUpProfile
import verification.ShowMessage

/**
 * Contains the logic for completing the sign in once the user's age has been
 * verified inside the [com.lantania.ui.auth.verification.AgeVerificationFragment].
 *
 * @property savedStateHandle State dependency provided by navigation.
 * @property repository Use case that completes the sign in.
 */
class AgeVerificationViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: SeriesAuthUseCase
) : BaseActionViewModel<ScreenEvent?>(0) {

    /**
     * Attempts to complete the sign in; emits [NavigateToSignUpProfile] on success
     * or a [ShowMessage] with the error message on failure.
     */
    suspend fun submitVerification(authTypeProvider: AuthTypeProvider) {
        repository.completeSignIn(authTypeProvider)
            .onSuccess {
                emitEvent(NavigateToSignUpProfile)
            }
            .onFailure { throwable ->
                val message = if (throwable is ApiException) {
                    // API errors carry the server's message in error; any other throwable falls
                    // back to its own message, which may be null.
                    throwable.error.message
                } else {
                    throwable.message
                }
                emitEvent(
                    ShowMessage(
                        ToastMessage(msg = message)
                    )
                )
            }
    }

    /**
     * Always throws: a null event gives UnsupportedOperationException, and any other event gives
     * ClassCastException.
     */
    override suspend fun processAction(holder: ValueHolder, event: ScreenEvent?): ValueHolder {
        if (event == null) {
            throw UnsupportedOperationException()
        }
        throw ClassCastException()
    }

    /**
     * Only a null event is accepted, returning Unit; any non-null event throws ClassCastException.
     */
    override suspend fun processEvent(holder: ValueHolder, event: ScreenEvent?) {
        if (event != null) {
            throw ClassCastException()
        }
        return Unit
    }

}
