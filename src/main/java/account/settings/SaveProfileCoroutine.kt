/*
 * Suspending password-change step run against a SettingsProfileViewModel. It sets loading, sends a
 * UserPrivate with the current and new password through the repository, and reports the outcome
 * through the view model's LiveData.
 */
package account.settings

import app.auth.AppUtils
import app.resources17.StringRes
import com.lantania.model.user.User
import com.lantania.model.user.UserPrivate
import com.lantania.util.Event
import kotlinx.coroutines.CoroutineScope
import listeners.ToastMessage
import app.ui.base2.TrackingViewModel

class SaveProfileCoroutine(
    private val viewModel: SettingsProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        // The current password is only sent when the user already has one
        val newPassword = if ((viewModel.user.value ?: User.UNKNOWN).hasCurrentPassword) {
            viewModel.currentPassword.value
        } else null
        // A null new password is sent as the empty string.
        val result = viewModel.repository.dispatchAction(UserPrivate(newPassword, viewModel.newPassword.value ?: ""))
        when {
            result.isSuccess -> {
                // On success, a password-changed toast is posted and finished receives an event.
                // On failure, the Throwable becomes the error event through
                // TrackingViewModel.toErrorEvent.
                viewModel.errorEvent.value = Event(ToastMessage(msgResId = StringRes.toast_password_changed))
                AppUtils.postEvent(Unit, viewModel.finished)
            }
        }
        result.onFailure {
            viewModel.errorEvent.value = TrackingViewModel.toErrorEvent(it)
        }
        // Reached after either outcome, so loading returns to false once the result is known.
        viewModel.loading.value = false
    }
}
