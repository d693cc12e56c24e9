/*
 * Suspend helpers that each run one app task through the holder passed in: publishing an invite
 * reward, restoring a single sign-on user, logging out, registering a download and toggling a
 * setting. They share no state, and only the sign-on restore and logout report failure as a
 * Result.
 */
package app.notification.params

import account.AccountUseCase
import account.SingleSignOnUseCase
import analytics.AnalyticsEvent
import analytics.AnalyticsPlatform
import com.lantania.model.app.InviteCodeReward
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.settings.GeneralSettings
import com.lantania.model.user.User
import com.lantania.util.Event
import dispatcher.AppDispatchers
import download.DownloadHandler
import download.DownloadRequest
import errors.toastMessageOf
import invite.InviteRewardHandler
import java.util.NoSuchElementException
import kotlinx.coroutines.withContext
import logout.ClearSession
import logout.LogoutRequest
import logout.SignOutParams
import org.threeten.bp.f_2
import org.threeten.bp.q_2
import org.threeten.bp.z_2
import requests.SettingsToggleParams
import requests.UserIdParams
import settings.SettingsViewModel
import settingslist.SettingsSelection
import theme.AppearanceMode

/** Publishes a positive invite code reward and then passes it to [onReward]. */
suspend fun fetchInviteCodeReward(
    handler: InviteRewardHandler,
    onReward: (suspend (InviteCodeReward) -> Unit)?
) {
    // A failed fetch and a reward of zero or less both return early, so nothing is emitted and
    // onReward is not called.
    val reward = handler.redeemRepository.fetchInviteCodeReward().getOrNull()
        ?.takeIf { it.reward > 0 }
        ?: return
    handler.rewardFlow.emit(reward)
    // The reward is emitted before onReward runs, and a null callback is skipped.
    onReward?.invoke(reward)
}

/** Restores the single sign-on user with its provider; fails when any step yields nothing. */
suspend fun getSingleSignOnUser(useCase: SingleSignOnUseCase): Result<User> = runCatching {
    val lastLogout = q_2.h0(f_2.c0(0, useCase.preferences.getLong("lastLogoutDate")), z_2.e())
    val now = q_2.g0()
    // The last logout date is checked against the current time shifted by -30
    if (!lastLogout.e0(now.k0(now.h.k0(-30L), now.i))) {
        // Each missing piece throws NoSuchElementException, which runCatching turns into a failed
        // Result.
        throw NoSuchElementException()
    }
    val info = useCase.singleSignOnInfoRepository.getSingleSignOnInfo().getOrNull()
        ?: throw NoSuchElementException()
    val user = useCase.userUseCase.doWork(UserIdParams(info.userId)).getOrNull()
    // The returned user has ssoProvider replaced by the provider from the sign-on info.
    user?.copy(ssoProvider = info.ssoProvider) ?: throw NoSuchElementException()
}

/** Signs out and, only when that succeeds, clears the local session and logs the event. */
suspend fun logout(useCase: AccountUseCase, request: LogoutRequest): Result<Unit> {
    val result = useCase.signOutUseCase.execute(SignOutParams(request.token))
    // A failed sign-out skips all local cleanup and is returned unchanged.
    if (result.isSuccess) {
        useCase.authRepository.requestLogout()
        useCase.clearSessionUseCase.doWork(ClearSession)
        useCase.analyticsHelper.logEvent(AnalyticsEvent(AnalyticsPlatform.AMPLITUDE, "user_logout"))
        useCase.session.abandonSession()
    }
    // Exceptions thrown by the cleanup steps are not caught here and reach the caller.
    return result
}

/**
 * Creates the series entry first, then an episode entry built from the request with its last field
 * null.
 */
suspend fun initDownload(handler: DownloadHandler, request: DownloadRequest) {
    val repository = handler.downloadRepository
    repository.initDownloadedSeries(request.seriesId)
    repository.initDownloadedEpisode(
        DownloadedEpisode(request.episodeId, request.seriesId, request.title, request.scene, request.thumbUrl, null)
    )
}

/** Flips the selected setting and reloads the user settings afterwards. */
suspend fun toggleSettings(selection: SettingsSelection, viewModel: SettingsViewModel) {
    // Null content ends the toggle without sending a request.
    val settings = selection.event.getContentIfNotHandled() ?: return
    if (settings == GeneralSettings.SystemAppearance) {
        // The appearance setting is never flipped; it opens the dialog with the current mode, or
        // SYSTEM when none is set.
        viewModel.openAppearanceDialog.k(Event(viewModel.appearance.value ?: AppearanceMode.SYSTEM))
        return
    }
    // Unset values count as off, so NsfwFilter with a null value gives false and the request sends
    // true; unlisted settings also send true.
    val enabled = when (settings) {
        GeneralSettings.SaveSorting -> viewModel.saveSorting.value ?: false
        GeneralSettings.WufConfirmPopup -> viewModel.wufConfirmPopup.value ?: false
        GeneralSettings.FreePassConfirmPopup -> viewModel.freePassConfirmPopup.value ?: false
        GeneralSettings.NsfwFilter -> viewModel.nsfwFilter.value ?: false
        GeneralSettings.InfinityReading -> viewModel.infinityReading.value ?: false
        else -> false
    }
    val result = viewModel.accountUseCase.execute(SettingsToggleParams(settings, !enabled))
    // A failed toggle returns without reloading or showing a message.
    if (result.isFailure) return
    // Reloads on the IO dispatcher; success goes to userSettings, failure to toastMessage through
    // toastMessageOf.
    val userSettings = withContext(AppDispatchers.io) { viewModel.userUseCase.getUserSettings() }
    userSettings.onSuccess { viewModel.userSettings.k(it) }
    userSettings.exceptionOrNull()?.let { viewModel.toastMessage.k(toastMessageOf(it)) }
}
