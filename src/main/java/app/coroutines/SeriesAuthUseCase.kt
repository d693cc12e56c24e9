package app.coroutines

import app.account.AccountUseCase
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider
import app.scope.CoroutineConfig
import app.events.AuthEventChannel
import app.events.LoggedIn
import app.events.RefreshOptions
import app.events.SessionEventChannel
import app.events.SessionUpdated
import app.events.SignedUp
import app.login.LoginParams
import app.login.OpenEpisodeParams
import app.login.SyncUserData
import app.login.SyncUserDataParams
import app.preferences.PreferenceReader
import app.refresh.UserRefresher
import app.usecase.UseCase
import app.user.UserStatusManager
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
import com.lantania.model.auth.AuthType
import com.lantania.model.eventParamsOf
import com.lantania.model.series.Series
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Several use cases share this class; [type] selects which one a constructor built,
 * and the dependency fields hold different objects for each of them.
 */
class SeriesAuthUseCase : UseCase {
    val type: Int
    /**
     * Typed Any because each constructor stores a different dependency here; every use casts it
     * back, so a cast only works for the type whose constructor stored that class.
     */
    val sessionManager: Any
    val userStatusManager: Any
    val preference: Any
    val analyticsHelper: Any
    val analyticsRepository: Any
    val repository: Any
    val secondaryRepository: Any
    val syncUserData: Any

    /**
     * Type 1: series lookup through doWork, followed by a key-data sync through syncSeriesKey.
     */
    constructor(
        sessionManager: SessionManager,
        userStatusManager: UserStatusManager,
        preference: PreferenceReader,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        repository: SeriesRepository,
        seriesKeyDataModelRepository: SeriesKeyDataModelRepository,
        putWufNotification: PutWufNotification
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
     * Type 0: marks an episode as read; doWork casts its argument to ReadEpisodeParams.
     */
    constructor(
        sessionManager: SessionManager,
        userStatusManager: UserStatusManager,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        preference: PreferenceReader,
        episodeRepository: EpisodeRepository,
        readingCampaignRepository: ReadingCampaignRepository,
        accountUseCase: AccountUseCase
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
     * AuthRepository, analyticsRepository the SeriesRepository, preference the session channel,
     * repository the refresher and secondaryRepository the auth channel.
     */
    constructor(
        sessionManager: SessionManager,
        analyticsHelper: AnalyticsHelper,
        repository: AuthRepository,
        seriesRepository: SeriesRepository,
        sessionEventChannel: SessionEventChannel,
        userRefresher: UserRefresher,
        authEventChannel: AuthEventChannel,
        syncUserData: SyncUserData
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
     * Type 2: opens an episode. Here sessionManager, analyticsHelper and the other fields hold
     * repositories, so the sign-in and analytics members cannot be used with this type.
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
     * Four-digit year, then month and day zero-padded to two digits, separated by hyphens.
     */
    fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    /**
     * Facebook and Firebase get the method lowercased, Airbridge gets it as passed: "EMAIL_SIGNUP"
     * becomes "email_signup" for the first two only. The Braze and Amplitude events carry no
     * parameters.
     */
    fun trackSignUp(ref: String) = (analyticsHelper as AnalyticsHelper).track(
        AnalyticsEvent(
            provider = AnalyticsProvider.FACEBOOK,
            type = "fb_mobile_complete_registration",
            params = eventParamsOf("fb_registration_method" to ref.lowercase())
        ),
        AnalyticsEvent(
            provider = AnalyticsProvider.FIREBASE,
            type = "sign_up",
            params = eventParamsOf("method" to ref.lowercase())
        ),
        AnalyticsEvent(
            provider = AnalyticsProvider.AIRBRIDGE,
            type = "sign_up",
            params = eventParamsOf("SSO" to ref)
        ),
        AnalyticsEvent(
            provider = AnalyticsProvider.BRAZE,
            type = "user_joined"
        ),
        AnalyticsEvent(
            provider = AnalyticsProvider.AMPLITUDE,
            type = "user_joined"
        )
    )

    /**
     * Writes only when the sync succeeds, the key timer is running and keyTimer is set. A failed
     * sync is dropped without throwing. Relies on the type 1 fields.
     */
    suspend fun syncSeriesKey(series: Series) {
        val keyDataRepository: SeriesKeyDataRepository = secondaryRepository as SeriesKeyDataModelRepository
        val state = keyDataRepository.syncSeriesKeyData(series.id)
        if (state.isSuccess) {
            val key = state.getOrThrow()
            if (key.isTimerRunning) {
                val keyTimer = key.keyTimer
                if (keyTimer != null) {
                    withContext(CoroutineConfig.ioDispatcher) {
                        (syncUserData as PutWufNotification)(SeriesKeyParams(series.id, keyTimer))
                    }
                }
            }
        }
    }

    /**
     * Casts params to the request type of the built use case; a mismatched argument throws
     * ClassCastException.
     */
    suspend fun doWork(params: Any?): Any? = when (type) {
        0 -> {
            val readParams = params as ReadEpisodeParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as EpisodeRepository).readEpisode(readParams)
            }
        }
        // The key sync runs inside the same IO context, so doWork returns only after it finishes.
        // onSuccess hands back the series result unchanged.
        1 -> {
            val request = params as SeriesRequest
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as SeriesRepository).getSeries(request.seriesId).onSuccess { syncSeriesKey(it) }
            }
        }
        else -> {
            // Any type other than 0 and 1 lands here.
            val openParams = params as OpenEpisodeParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as EpisodeRepository).getEpisode(openParams.episodeId)
            }
        }
    }

    /**
     * Signs in, stores the new session and syncs the user's data; returns the sign-in result
     * whether or not the later steps succeed.
     */
    suspend fun authenticate(params: LoginParams): Result<AuthResult> {
        val result = withContext(CoroutineConfig.ioDispatcher) {
            (userStatusManager as AuthRepository).login(params)
        }
        // A failed login is returned as is, with nothing else done.
        if (result.isFailure) return result
        val authResult = result.getOrThrow()
        // A successful login without a token still returns success, but it stores no session,
        // syncs nothing and emits no event.
        if (authResult.authToken == null) return result

        (analyticsRepository as SeriesRepository).removeWufNotificationIfNotCurrentUser(authResult.userId)
        // The notification removal above runs before the session switches to this userId. The !!
        // rests on the null check above. A failed session update still returns the successful
        // login result and skips everything after it.
        val sessionResult = (sessionManager as SessionManager).updateSession(authResult.userId, authResult.authToken!!)
        if (sessionResult.isFailure) return result

        (preference as SessionEventChannel).emit(SessionUpdated)
        (repository as UserRefresher).execute(RefreshOptions(false))
        // Runs after SessionUpdated is emitted and the user is refreshed. If it fails, only
        // sign-up tracking is skipped; the LoggedIn or SignedUp event below is still emitted.
        val syncResult = (syncUserData as SyncUserData)(SyncUserDataParams(params.authType))
        if (syncResult.isSuccess) {
            val authType = params.authType
            val newbie = authResult.newbie
            // Launched in GlobalScope, so tracking is not cancelled with the caller and
            // authenticate does not wait for it.
            GlobalScope.launch(CoroutineConfig.ioDispatcher) {
                if (newbie) trackSignUp(authType.name)
            }
        }

        // SignedUp goes to any new user and to every EMAIL_SIGNUP attempt. For example, an
        // existing user who comes in through EMAIL_SIGNUP still gets SignedUp.
        val event = if (!authResult.newbie && params.authType != AuthType.EMAIL_SIGNUP) LoggedIn else SignedUp
        (secondaryRepository as AuthEventChannel).emit(event)
        return result
    }
}
