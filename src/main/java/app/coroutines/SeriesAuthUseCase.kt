/*
 * Backs four use cases with one class. Each constructor fixes a type from 0 to 3 and stores its
 * eight dependencies in the same eight untyped fields, so what a field really holds depends on
 * which constructor ran, and every read casts it back. doWork serves types 0, 1 and 2: it marks an
 * episode read, syncs a series followed by its key data, or opens an episode. Type 3 is driven
 * through completeSignIn, which signs in and updates the session, then runs token registration,
 * user sync and a data reload in that order before setting the auth state to logged in.
 * trackSignUp needs analyticsHelper to hold an AnalyticsHelper, which is true for types 0, 1 and
 * 3.
 */
package app.coroutines

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider
import app.scope.CoroutineConfig
import app.events.EventPropertyCollector
import app.preferences.PreferenceReader
import app.resources5.SuspendingAction
import app.resources5.UserSessionHolder
import app.series3.LoadParams
import app.usecase.UseCase
import app.viewmodel.AppUpdateViewModel
import auth.AuthStateManager
import auth.AuthTypeProvider
import auth.EmailLogin
import auth.EmailSignUp
import auth.EmailSignUpWithGuardianConsent
import auth.SocialAuth
import auth.SocialSignUp
import auth.SocialSignUpWithGuardianConsent
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.auth.AuthRepository
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.repository.layout.HomeSectionTypeRepository
import com.lantania.data.repository.library.LibraryRecentRepository
import com.lantania.data.repository.marketing.ReadingCampaignRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.series.SeriesKeyDataModelRepository
import com.lantania.data.repository.series.SeriesKeyDataRepository
import com.lantania.data.repository.series.SeriesNavigationRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.model.auth.AuthResult
import com.lantania.model.auth.AuthState
import com.lantania.model.auth.AuthType
import com.lantania.model.eventParamsOf
import com.lantania.model.series.Series
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import startup.SyncTrigger
import usersync.SyncUserData
import usersync.SyncUserDataParams

/**
 * Several use cases share this class; [type] selects which one a constructor built,
 * and the dependency fields hold different objects for each of them.
 */
class SeriesAuthUseCase : UseCase {
    /**
     * Set only by the constructor that ran: 0 marks an episode read, 1 syncs a series, 2 opens an
     * episode and 3 signs in. doWork's branch and the cast of every other field depend on it.
     */
    val type: Int
    /**
     * The fields are typed Any because each constructor fills them with different objects. For
     * example, preference holds a PreferenceReader for types 0 to 2 but the message token
     * registrar for type 3.
     */
    val sessionManager: Any
    val userStatusManager: Any
    val preference: Any
    val analyticsHelper: Any
    val analyticsRepository: Any
    /**
     * Holds an EpisodeRepository for types 0 and 2, a SeriesRepository for type 1 and the user
     * refresher for type 3; doWork casts it according to type.
     */
    val repository: Any
    /**
     * Holds the key data model repository for type 1, which syncSeriesKey reads, the reading
     * campaign repository for types 0 and 2, and the auth state manager for type 3.
     */
    val secondaryRepository: Any
    /**
     * Holds type 1's WUF reminder action, type 0's EventPropertyCollector, type 2's home section
     * repository and type 3's user-data sync.
     */
    val syncUserData: Any

    /**
     * Type 1 syncs a series. The key data model repository goes to secondaryRepository and the WUF
     * reminder action to syncUserData, the two fields that syncSeriesKey reads after a successful
     * sync.
     */
    constructor(
        sessionManager: SessionManager,
        userStatusManager: UserSessionHolder,
        preference: PreferenceReader,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        repository: SeriesRepository,
        seriesKeyDataModelRepository: SeriesKeyDataModelRepository,
        putWufNotification: SuspendingAction
    ) : super() {
        type = 1
        this.sessionManager = sessionManager
        this.userStatusManager = userStatusManager
        this.preference = preference
        this.analyticsHelper = analyticsHelper
        this.analyticsRepository = analyticsRepository
        this.repository = repository
        this.secondaryRepository = seriesKeyDataModelRepository
        this.syncUserData = putWufNotification
    }

    /**
     * Type 0: marks an episode as read; doWork casts its argument to SeriesEpisodeParams. Internal,
     * as EventPropertyCollector is.
     */
    internal constructor(
        sessionManager: SessionManager,
        userStatusManager: UserSessionHolder,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        preference: PreferenceReader,
        episodeRepository: EpisodeRepository,
        readingCampaignRepository: ReadingCampaignRepository,
        accountUseCase: EventPropertyCollector
    ) : super() {
        type = 0
        this.sessionManager = sessionManager
        this.userStatusManager = userStatusManager
        this.analyticsHelper = analyticsHelper
        this.analyticsRepository = analyticsRepository
        this.preference = preference
        this.repository = episodeRepository
        this.secondaryRepository = readingCampaignRepository
        this.syncUserData = accountUseCase
    }

    /**
     * Type 3: sign-in. The fields are reused under unrelated names: userStatusManager holds the
     * AuthRepository, analyticsRepository the SeriesRepository, preference the message token
     * registrar, repository the user refresher, secondaryRepository the auth state and
     * syncUserData the user-data sync (usersync.SyncUserData). The registrar
     * (app.params.MessageTokenRegistrar) and type 1's WUF reminder scheduler are taken as the
     * SuspendingAction they are.
     */
    constructor(
        sessionManager: SessionManager,
        analyticsHelper: AnalyticsHelper,
        repository: AuthRepository,
        seriesRepository: SeriesRepository,
        sessionEventChannel: SuspendingAction,
        userRefresher: AppUpdateViewModel,
        authEventChannel: AuthStateManager,
        syncUserData: Any
    ) : super() {
        type = 3
        this.sessionManager = sessionManager
        this.analyticsHelper = analyticsHelper
        this.userStatusManager = repository
        this.analyticsRepository = seriesRepository
        this.preference = sessionEventChannel
        this.repository = userRefresher
        this.secondaryRepository = authEventChannel
        this.syncUserData = syncUserData
    }

    /**
     * Type 2 opens an episode, and doWork uses only repository for it. The download, key data,
     * navigation, recent library and home section repositories are stored in sessionManager,
     * userStatusManager, analyticsHelper, analyticsRepository and syncUserData.
     */
    constructor(
        preference: PreferenceReader,
        episodeRepository: EpisodeRepository,
        downloadRepository: DownloadRepository,
        seriesKeyDataModelRepository: SeriesKeyDataModelRepository,
        seriesNavRepository: SeriesNavigationRepository,
        libraryRecentRepository: LibraryRecentRepository,
        readingCampaignRepository: ReadingCampaignRepository,
        homeSectionTypeRepository: HomeSectionTypeRepository
    ) : super() {
        type = 2
        this.preference = preference
        this.repository = episodeRepository
        this.sessionManager = downloadRepository
        this.userStatusManager = seriesKeyDataModelRepository
        this.analyticsHelper = seriesNavRepository
        this.analyticsRepository = libraryRecentRepository
        this.secondaryRepository = readingCampaignRepository
        this.syncUserData = homeSectionTypeRepository
    }

    /**
     * Writes a four-digit year, a two-digit month and a two-digit day joined by hyphens,
     * zero-padded, which is the birth date form every sign-up request here receives.
     */
    fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    /**
     * Sends five events in one track call, one per provider. The method name is lowercased for
     * Facebook and Firebase but passed as given to Airbridge, so a ref of GOOGLE yields google and
     * GOOGLE, while Braze and Amplitude get no properties.
     */
    fun trackSignUp(ref: String) = (analyticsHelper as AnalyticsHelper).track(
        AnalyticsEvent(
            platform = AnalyticsProvider.FACEBOOK,
            name = "fb_mobile_complete_registration",
            data = eventParamsOf("fb_registration_method" to ref.lowercase())
        ),
        AnalyticsEvent(
            platform = AnalyticsProvider.FIREBASE,
            name = "sign_up",
            data = eventParamsOf("method" to ref.lowercase())
        ),
        AnalyticsEvent(
            platform = AnalyticsProvider.AIRBRIDGE,
            name = "sign_up",
            data = eventParamsOf("SSO" to ref)
        ),
        AnalyticsEvent(
            platform = AnalyticsProvider.BRAZE,
            name = "user_joined"
        ),
        AnalyticsEvent(
            platform = AnalyticsProvider.AMPLITUDE,
            name = "user_joined"
        )
    )

    /**
     * Called from doWork type 1 after a successful series sync. It schedules the WUF reminder only
     * when the key data sync succeeds, its timer is running and a key timer is present; a failure
     * or a missing timer just ends the call, and no error is passed up.
     */
    suspend fun syncSeriesKey(series: Series) {
        // The field is cast to the model repository but used through its SeriesKeyDataRepository
        // type, whose syncSeriesKeyData is called here.
        val keyDataRepository: SeriesKeyDataRepository = secondaryRepository as SeriesKeyDataModelRepository
        val state = keyDataRepository.syncSeriesKeyData(series.id)
        if (state.isSuccess) {
            // getOrThrow cannot throw here, because isSuccess was checked just above.
            val key = state.getOrThrow()
            if (key.isTimerRunning) {
                val keyTimer = key.keyTimer
                if (keyTimer != null) {
                    // The reminder action runs on the IO dispatcher and receives the series
                    // together with its key timer.
                    withContext(CoroutineConfig.ioDispatcher) {
                        (syncUserData as SuspendingAction).runSuspending(WufReminderParams(series, keyTimer))
                    }
                }
            }
        }
    }

    /**
     * Casts params to the request type of the built use case (types 0 and 2 SeriesEpisodeParams,
     * type 1 a series id); a mismatched argument throws ClassCastException.
     */
    override suspend fun doWork(params: Any?): Any? = when (type) {
        // A missing episode id becomes 0L, so params that carry only a series id mark episode 0.
        0 -> {
            val readParams = params as SeriesEpisodeParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as EpisodeRepository).markEpisodeAsRead(readParams.seriesId, readParams.episodeId ?: 0L)
            }
        }
        1 -> {
            val seriesId = (params as Number).toLong()
            // The series sync gets null, null and false as fixed extra arguments. Only on success
            // is the synced Series handed to syncSeriesKey, inside the same IO context, and the
            // sync's own Result is what doWork returns.
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as SeriesRepository).syncSeries(seriesId, null, null, false).onSuccess { syncSeriesKey(it) }
            }
        }
        else -> {
            val openParams = params as SeriesEpisodeParams
            // The episode is fetched with a trailing true flag, and a null episode id again
            // becomes 0L.
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as EpisodeRepository).getEpisode(openParams.seriesId, openParams.episodeId ?: 0L, true)
            }
        }
    }

    /**
     * Signs in, stores the new session and syncs the user's data; returns the sign-in result
     * whether or not the later steps succeed. The provider tells how: an email log-in, an email or
     * social sign-up (birth date, and the guardian's e-mail id where consent was given), or a
     * social account check.
     */
    suspend fun completeSignIn(params: AuthTypeProvider): Result<AuthResult> {
        // For type 3 the AuthRepository is stored in userStatusManager; a use case of any other
        // type fails this cast with ClassCastException.
        val authRepository = userStatusManager as AuthRepository
        val result: Result<AuthResult> = withContext(CoroutineConfig.ioDispatcher) {
            // Every sign-up branch marks the result as newbie, which later decides whether sign-up
            // tracking runs. Email log-in does not, and social auth returns the repository's
            // AuthResult as it is. Sign-ups without a guardian send an empty string as the e-mail
            // id, a missing server auth code also becomes empty, and any other provider yields an
            // IllegalArgumentException failure.
            when (params) {
                is EmailLogin -> authRepository.requestLogIn(params.emailOrUserName, params.password)
                    .map { AuthResult(it.userId, it.authToken) }
                is EmailSignUp -> authRepository.requestSignUp(params.email, params.password, formatDate(params.birthDate), "")
                    .map { AuthResult(it.userId, it.authToken, newbie = true) }
                is EmailSignUpWithGuardianConsent -> authRepository
                    .requestSignUp(params.email, params.password, formatDate(params.birthDate), params.emailUuid)
                    .map { AuthResult(it.userId, it.authToken, newbie = true) }
                is SocialSignUp -> authRepository.requestSocialSignUp(
                    params.providerId, params.accessToken, params.serverAuthCode.orEmpty(), formatDate(params.birthDate), ""
                ).map { AuthResult(it.userId, it.authToken, newbie = true) }
                is SocialSignUpWithGuardianConsent -> authRepository.requestSocialSignUp(
                    params.providerId, params.accessToken, params.serverAuthCode.orEmpty(), formatDate(params.birthDate), params.emailUuid
                ).map { AuthResult(it.userId, it.authToken, newbie = true) }
                is SocialAuth -> authRepository.verifySocialAuth(params.authType, params.token)
                else -> Result.failure(IllegalArgumentException())
            }
        }
        if (result.isFailure) return result
        val authResult = result.getOrThrow()
        // A successful result without a token returns here, before the WUF cleanup, the session
        // update or any state change.
        if (authResult.authToken == null) return result

        (analyticsRepository as SeriesRepository).removeWufNotificationIfNotCurrentUser(authResult.userId)
        // The !! cannot throw, because authToken was checked above. A failed session update
        // returns before token registration, user sync, the reload and the state change.
        val sessionResult = (sessionManager as SessionManager).updateSession(authResult.userId, authResult.authToken!!)
        if (sessionResult.isFailure) return result

        // The message token is registered for the new user, the user is synced into the local
        // store, then the user's app data is reloaded.
        (preference as SuspendingAction).runSuspending(object : SyncTrigger {})
        (syncUserData as SyncUserData).execute(SyncUserDataParams)
        // If the reload fails, only sign-up tracking is skipped; the state below still changes.
        val syncResult = (repository as AppUpdateViewModel)(LoadParams(true, false))
        // Tracking is launched on GlobalScope, so completeSignIn returns without waiting for it,
        // and the launch is not tied to the caller's scope; authType and newbie are read into
        // locals before the launch.
        if (syncResult.isSuccess) {
            val authType = params.authType
            val newbie = authResult.newbie
            GlobalScope.launch(CoroutineConfig.ioDispatcher) {
                if (newbie) trackSignUp(authType.name)
            }
        }

        (secondaryRepository as AuthStateManager).update(AuthState.LOGGED_IN)
        // The state reaches LOGGED_IN only on this path, that is, after a token was present and
        // the session update succeeded.
        return result
    }
}
