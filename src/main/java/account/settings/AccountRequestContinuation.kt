/*
 * Runs a password-carrying account request through an AccountSettingsViewModel's repositories:
 * changePassword shows a toast on success, and deleteAccount switches the view model's
 * loadingState on around its call.
 */
package account.settings

import app.events.UpdatePassword
import app.events.UriParams
import com.lantania.util.Event
import listeners.ToastMessage
import app.ui.base2.TrackingViewModel
import settings.R

class AccountRequestContinuation(
    private val viewModel: AccountSettingsViewModel,
    private val password: String,
) {

    suspend fun changePassword() {
        viewModel.userRepository.dispatchAction(UpdatePassword(null, password)).apply {
            onSuccess {
                viewModel.toastMessage.value = Event(ToastMessage(R.string.toast_password_changed))
            }
            // Any failure goes to handleError, so only success shows the toast.
            exceptionOrNull()?.let { viewModel.handleError(it) }
        }
    }

    suspend fun deleteAccount() {
        val loading = viewModel.loadingState
        loading.value = true
        // A failure becomes a toast error event, and success posts no event.
        viewModel.accountRepository.dispatchAction(UriParams(password))
            .exceptionOrNull()
            ?.let { viewModel.toastMessage.value = TrackingViewModel.toErrorEvent(it) }
        loading.value = false
    }
}
