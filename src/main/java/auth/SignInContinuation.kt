/*
 * Runs the post-authentication session setup and reports any thrown exception as a failed Result.
 * A UserAuth command first sends tracker params chosen by auth type and clears the cache. An
 * authorized session then loads the user, stores its preferences and applies the user identity
 * with SSO info. It also fetches notification settings and announcements concurrently. An
 * unauthorized session gets the unknown identity.
 */
package auth

import com.lantania.model.auth.AuthType
import com.lantania.model.user.User
import app.scope.CoroutineConfig
import common.GenreUiStateParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

private suspend fun UserSessionHandler.signIn(command: AuthCommand): Result<Unit> = coroutineScope {
    runCatching {
        val userId = sessionManager.userId

        if (command is UserAuth) {
            // Google and Facebook get UpdateProviderInfo with the session userId, while both email
            // types share EmailAuthParams.
            val brazeParams = when (command.authType) {
                AuthType.GOOGLE,
                AuthType.FACEBOOK -> UpdateProviderInfo(userId, command.authType)
                AuthType.EMAIL_LOGIN,
                AuthType.EMAIL_SIGNUP -> EmailAuthParams
            }

            brazeTracker(brazeParams)
            cacheManager.clearCacheData()
        }

        if (sessionManager.isUserAuthorized()) {
            // Preferences are only stored for a user that was actually loaded.
            val user = adManager(GenreUiStateParams(userId, 2)).getOrNull()?.also {
                userStatusManager.setNsfw(it.nsfw)
                userStatusManager.setSaveSorting(it.saveSorting)
            } ?: User.UNKNOWN.copy(id = userId)

            applyUserIdentity(user, ssoRepository.getSingleSignOnInfo().getOrNull())

            // Both asyncs start before either is awaited, so the two requests overlap, and
            // coroutineScope returns only after both finish.
            val setting = async {
                userInfoRepository.getUserNotificationSettings()
            }

            val status = async {
                withContext(CoroutineConfig.ioDispatcher) {
                    announcementRepository.getAnnouncements()
                }
            }

            setting.await().getOrNull()?.let {
                updateNotificationSettings(it)
            }

            // The announcements result is awaited but not used.
            status.await()
        } else {
            // No SSO info is passed for an unauthorized session.
            applyUserIdentity(User.UNKNOWN, null)
        }
    }
}
