/*
 * Publishes the signed-in user's identity and notification preferences to the app's analytics,
 * crash reporting and ad SDKs. doWork switches to the IO dispatcher and runs updateUser first. It
 * then runs updateNotificationSettings only when the params carry settings. A user id of 0 counts
 * as logged out: SDK user ids, ad ids and email attributes are skipped, but Crashlytics still gets
 * "0" and the login custom prop is set to "n".
 */
package auth

import app.ads3.TapjoyUserIdListener
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider as AnalyticsPlatform
import app.analytics2.TapasAnalytics
import app.analytics2.UserAttribute
import dispatchers.AppDispatchers
import app.di.EnvironmentConfigs
import app.log.CrashlyticsLogger
import app.preferences.PreferenceReader as PreferenceHelper
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import app.domain.AnalyticsEvent as CoroutineUseCase
import app.resources5.UserSessionHolder as UserStatusManager
import app.resources5.AppBadgeManager as UserStatusManagerImpl
import co.ab180.airbridge.Airbridge
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionManager
import com.lantania.data.repository.layout.HomeSectionTypeRepository
import com.lantania.data.repository.user.SingleSignOnInfoRepository
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.exception.TapasException
import com.lantania.extensions.customPropsOf
import com.lantania.model.eventParamsOf
import com.lantania.model.user.SingleSignOnInfo
import com.lantania.model.user.User
import com.lantania.model.user.UserNotificationSettings
import com.tapjoy.Tapjoy
import com.unity3d.mediation.LevelPlay
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UserSessionHandler @Inject constructor(
    private val sessionManager: SessionManager,
    private val userStatusManager: UserStatusManager,
    private val analyticsHelper: AnalyticsHelper,
    private val homeSectionTypeRepository: HomeSectionTypeRepository,
    private val userInfoRepository: UserInfoRepository,
    private val ssoRepository: SingleSignOnInfoRepository,
    private val repositoryUseCase: RepositoryUseCase,
    private val seriesActionUseCase: SeriesActionUseCase,
    private val secondSeriesActionUseCase: SeriesActionUseCase,
    // Stored only (ads3.AdRouter, not in the build: its ad managers wait on app.holder.TaggedHolder).
    private val adManager: Any?
) : CoroutineUseCase<UserSessionParams, Unit>() {

    override suspend fun doWork(params: UserSessionParams) {
        withContext(AppDispatchers.io) {
            updateUser(params.user, params.ssoInfo)
            params.notificationSettings?.let { updateNotificationSettings(it) }
        }
    }

    private fun updateUser(user: User, info: SingleSignOnInfo?) {
        val helper = analyticsHelper
        val isLoggedIn = user.id != 0L
        val id = user.id
        // Requires analyticsHelper to be a TapasAnalytics. Any other implementation fails this
        // cast before anything is sent.
        val analytics = helper as TapasAnalytics
        val tiara = analytics.tiaraTracker
        val hasId = id != 0L
        if (hasId) {
            analytics.braze.changeUser(id.toString())
            analytics.analyticsClient.setUserId(id.toString())
            Airbridge.Interface.setUserID(id.toString())
            // When tiaraTracker is null, this and the login prop below are skipped.
            tiara?.settings?.userProperties = mapOf("user_id" to id.toString())
        }
        tiara?.customProps?.putAll(customPropsOf(CustomPropsKey.ISLOGIN to if (hasId) "y" else "n"))
        // Email and display name are sent only for a nonzero id with a nonempty email.
        if (isLoggedIn && user.email.isNotEmpty()) {
            val params = eventParamsOf(
                "email" to user.email,
                "display_name" to user.displayName
            )
            // The same params map goes to both Braze and Amplitude in one call.
            analytics.setUserAttributes(
                UserAttribute(AnalyticsPlatform.BRAZE, params),
                UserAttribute(AnalyticsPlatform.AMPLITUDE, params)
            )
        }
        // This is set for every user, so a logged-out session reports the id "0".
        FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
        info?.let {
            // The provider is recorded only when SSO info was passed in.
            CrashlyticsLogger.setUserProperty("snsProvider", it.ssoProvider.providerId)
        }
        CrashlyticsLogger.setUserProperty("server", EnvironmentConfigs.getInstance().serverName)
        if (isLoggedIn) {
            // Ad SDK failures are recorded as non-fatal reports instead of propagating, so doWork
            // still goes on to the notification settings.
            try {
                Tapjoy.setUserID(user.id.toString(), TapjoyUserIdListener())
                val adUserId = user.id
                if (adUserId != 0L) {
                    LevelPlay.setDynamicUserId(adUserId.toString())
                }
            } catch (t: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(TapasException("Tapjoy, IronSource > setUserId", t))
            }
        }
    }

    private fun updateNotificationSettings(settings: UserNotificationSettings) {
        // Amplitude receives all seven flags, and push_subscribe and
        // personalized_recommendation_subscribe are both taken from discoverNotification. Braze
        // gets only push_subscribe. The timer reminder is also stored locally under "wufReminder",
        // which requires userStatusManager to be a UserStatusManagerImpl.
        val eventParams = eventParamsOf(
            "new_episode_subscribe" to settings.readingListUpdates,
            "wait_timer_reminders_subscribe" to settings.timerKeyReminder,
            "personalized_recommendation_subscribe" to settings.discoverNotification,
            "push_subscribe" to settings.discoverNotification,
            "gifts_subscribe" to settings.freeGifts,
            "message_subscribe" to settings.inboxMessages,
            "activity_subscribe" to settings.activities
        )
        ((userStatusManager as UserStatusManagerImpl).preferences as PreferenceHelper)
            .putBoolean("wufReminder", settings.timerKeyReminder)
        val analytics = analyticsHelper as TapasAnalytics
        analytics.setUserAttributes(
            UserAttribute(AnalyticsPlatform.AMPLITUDE, eventParams)
        )
        analytics.setUserAttributes(
            UserAttribute(AnalyticsPlatform.BRAZE, listOf("push_subscribe" to settings.discoverNotification))
        )
    }
}
