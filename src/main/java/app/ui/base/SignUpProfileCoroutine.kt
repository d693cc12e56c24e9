/*
 * Holds two suspend steps of SignUpProfileViewModel. One reads app settings to decide whether the
 * invite code field is offered. The other runs a startup task, sends the signed-in user's
 * attributes to two analytics providers and then signals the screen to close.
 */
package app.ui.base

import app.analytics2.AnalyticsProvider
import app.analytics2.UserAttribute
import app.params.StartupTaskParams
import app.scope.CoroutineConfig
import com.lantania.model.app.AppSettings
import com.lantania.model.eventParamsOf
import com.lantania.util.Event
import kotlinx.coroutines.withContext
import java.util.Locale
import org.threeten.bp.format.TextStyle
import org.threeten.bp.OffsetDateTime

suspend fun SignUpProfileViewModel.loadInviteCodeOption() {
    // The repository call runs on the IO dispatcher, and viewState is then updated back on the
    // caller's context.
    val result = withContext(CoroutineConfig.ioDispatcher) { userRepository.run() }
    // Either outcome ends the form's loading state.
    if (result.isSuccess) viewState.value = viewState.value?.copy(loading = false,
            inviteCodeAvailable = (result.getOrNull() as AppSettings).inviteCodeOn)
    if (result.isFailure) viewState.value = viewState.value?.copy(loading = false, inviteCodeAvailable = false)
}

suspend fun SignUpProfileViewModel.trackSignUpProfile() {
    authService.runSuspending(StartupTaskParams)
    user?.run {
        val now = OffsetDateTime.now()
        val joined = now.toLocalDateTime()
        val params = eventParamsOf(
                "email" to email,
                "invited_by_friend" to invitedByFriend)
        // The user's display name is sent only when the form's name is blank.
        if (viewState.value?.displayName.isNullOrBlank()) params.add("display_name" to displayName)
        analyticsHelper.identifyUser(UserAttribute(AnalyticsProvider.BRAZE, params))
        // The date fields are added only after the first identify call, and all of them come from
        // one instant. For example, a Tuesday gives joined_week "Tue".
        params.add("joined_date" to now)
        params.add("joined_year" to joined.toLocalDate().year)
        params.add("joined_month" to joined.toLocalDate().monthValue)
        params.add("joined_week" to joined.toLocalDate().dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US))
        params.add("joined_day" to joined.toLocalDate().dayOfMonth)
        analyticsHelper.identifyUser(UserAttribute(AnalyticsProvider.AMPLITUDE, params))
    }
    // Set whether or not a user is present.
    closeEvent.value = Event(Unit)
}
