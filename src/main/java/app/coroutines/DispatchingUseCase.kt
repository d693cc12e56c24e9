package app.coroutines

import com.lantania.extensions.failureIfNoResults
import android.content.Context
import androidx.work.WorkManager
import app.analytics2.AnalyticsHelper
import app.network.CipherBuffers
import app.network.NetworkStateTracker
import app.params2.SeriesPageParamsUnchecked
import app.preferences.PreferenceReader
import app.promotion.TokenPromotionParams
import app.promotion.claimWelnoVel
import app.scope.CoroutineConfig
import app.usecase.AnalyticsEvent
import app.resources5.AppBadgeManager
import app.resources5.UserSessionHolder
import com.lantania.auth.SessionManager
import com.lantania.data.repository.ads.AdCampaignRepository
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.comment.CommentRepository
import com.lantania.data.repository.library.LibraryRecentRepository
import com.lantania.data.repository.library.LibraryUpdatedRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.support.SupportRepository
import com.lantania.data.repository.user.SingleSignOnInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.exception.EmptySubscriptionException
import com.lantania.exception.WifiOnlyException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.extensions.appSettings
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.user.UserReferrerData
import com.lantania.model.user.UserWithSupportStats
import download.DownloadRequest
import download.DownloadScheduler
import kotlinx.coroutines.withContext
import com.lantania.data.repository.ads.EarningRepository

/**
 * Several operations share this one class. Each constructor fixes kind and stores its three
 * dependencies, in parameter order, in first, second and third.
 */
class DispatchingUseCase : AnalyticsEvent<Any, Any?> {
    // Selects which of the combined operations this instance performs.
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(sessionManager: SessionManager, repository: AppRepository, preference: PreferenceReader) : super() {
        kind = 4
        first = sessionManager
        second = repository
        third = preference
    }

    /**
     * Kinds 2, 7, 8 and 9 have their own work: 2 a user (by id, any Number) with their support
     * stats, 8 the signed-in user's recently read series (params: any), 7 a page of the subscribed series that were updated (SeriesPageParamsUnchecked), 9 the
     * Monday ink claim (TokenPromotionParams: app.promotion.claimWelnoVel), 6 an episode download (DownloadRequest: the series
     * screen's download button). The other kinds only hold their dependencies. A
     * params value of the wrong type throws ClassCastException.
     */
    override suspend fun execute(params: Any): Any? {
        return when (kind) {
            // This accepts any Number, so both Int and Long ids convert through toLong.
            2 -> withContext(CoroutineConfig.ioDispatcher) { loadUserWithSupportStats((params as Number).toLong()) }
            7 -> withContext(CoroutineConfig.ioDispatcher) {
                val page = params as SeriesPageParamsUnchecked
                // A signed-out user, or one without subscriptions, gets a failure without a request.
                if (!(first as SessionManager).isUserAuthorized) throw UnauthorizedAccessException()
                if (PreferenceReader.getSeriesSubscriptionCount(second as PreferenceReader) < 1) throw EmptySubscriptionException()
                (third as LibraryUpdatedRepository).getUpdatedSeriesList(page.contentType ?: SeriesContentType.ALL, page.pagination).failureIfNoResults()
            }
            8 -> withContext(CoroutineConfig.ioDispatcher) {
                val sessionManager = first as SessionManager
                if (!sessionManager.isUserAuthorized) throw UnauthorizedAccessException()
                (third as LibraryRecentRepository).getRecentReadSeriesList(sessionManager.userId, 0L)
            }
            9 -> withContext(CoroutineConfig.ioDispatcher) { claimWelnoVel(this@DispatchingUseCase, params as TokenPromotionParams) }
            6 -> withContext(CoroutineConfig.ioDispatcher) { requestDownload(params as DownloadRequest) }
            else -> throw UnsupportedOperationException("kind $kind holds its dependencies only")
        }
    }

    /** Kind 9 (app.promotion.claimWelnoVel): the preferences, the Monday ink repository, its event log. */
    val preferences: PreferenceReader get() = first as PreferenceReader

    val repository: WelnoVelRepository get() = third as WelnoVelRepository

    fun logEvent(event: app.analytics2.AnalyticsEvent) = (second as AnalyticsHelper).logEvent(event)

    /** The latest announcement for this device's ad id (kind 4: app.main.MainViewModel). */
    suspend fun getAnnouncement() = withContext(CoroutineConfig.ioDispatcher) {
        (second as AppRepository).getLatestAnnouncement(PreferenceReader.getPrefString(third as PreferenceReader, "ifa").orEmpty())
    }

    /**
     * The signed-in user's own invite code and the reward it gives, from the stored app settings
     * (kind 1: InkEarnViewModel's invite code item; InviteCodeDialog shows and shares it).
     */
    suspend fun getReferrerData() = (second as UserRepository).getUser((first as SessionManager).userId, false, true).map {
        UserReferrerData(it.referrerCode.orEmpty(), (third as PreferenceReader).appSettings?.inviteCodeReward ?: 0)
    }

    /**
     * Kind 3 (ads.InkEarnEventHandler): ink earned on the offer wall, flushed as a Tapjoy earning
     * transaction under its timestamp, as the unlock flow does.
     */
    suspend fun addEarnedInk(timeStamp: Long) = withContext(CoroutineConfig.ioDispatcher) {
        ((second as SeriesActionUseCase).repository as EarningRepository).flushEarningTransaction("TAPJOY", timeStamp, 0)
    }

    /** Kind 0 (the episode viewer): the episode's top comments, shown under its pages. */
    suspend fun getTopComments(seriesId: Long, episodeId: Long) =
        withContext(CoroutineConfig.ioDispatcher) { (second as CommentRepository).getTopComments(seriesId, episodeId) }

    /**
     * Kind 6: with the Wi-Fi-only download setting on and no Wi-Fi, a request that is not forced fails with
     * WifiOnlyException (the series screen then asks the user); otherwise the download scheduler queues it.
     */
    private fun requestDownload(request: DownloadRequest) {
        val wifiOnly = (second as AppBadgeManager).isDownloadWifiOnly()
        if (wifiOnly && !request.forceDownload && (first as NetworkStateTracker).state != CipherBuffers.WIFI) throw WifiOnlyException()
        (third as DownloadScheduler).enqueue(request)
    }

    /** The user, their supporter count when they are a creator, and whether they are the signed-in user. */
    private suspend fun loadUserWithSupportStats(userId: Long): UserWithSupportStats {
        val sessionManager = first as SessionManager
        val user = (second as UserRepository).getUser(userId, false, true).getOrThrow()
        // A failed stats lookup leaves the count unknown rather than failing the profile.
        val supporterCnt = if (user.creator) {
            runCatching { (third as SupportRepository).getSupportStats(userId).supporterNum }.getOrNull()
        } else null
        return UserWithSupportStats(true, user, sessionManager.userId == userId, supporterCnt)
    }

    constructor(sessionManager: SessionManager, userRepository: UserRepository, supportRepository: SupportRepository) : super() {
        kind = 2
        first = sessionManager
        second = userRepository
        third = supportRepository
    }

    /**
     * This constructor differs from the kind 4 one only in taking UserRepository instead of
     * AppRepository as its second argument.
     */
    constructor(sessionManager: SessionManager, userRepository: UserRepository, preference: PreferenceReader) : super() {
        kind = 1
        first = sessionManager
        second = userRepository
        third = preference
    }

    /**
     * Kinds 8 and 7 differ only in the third parameter's static type, which alone selects the
     * overload.
     */
    constructor(sessionManager: SessionManager, preference: PreferenceReader, repository: LibraryRecentRepository) : super() {
        kind = 8
        first = sessionManager
        second = preference
        third = repository
    }

    constructor(sessionManager: SessionManager, preference: PreferenceReader, repository: LibraryUpdatedRepository) : super() {
        kind = 7
        first = sessionManager
        second = preference
        third = repository
    }

    /**
     * context may be null, so third can be null for kind 0.
     */
    constructor(episodeRepository: EpisodeRepository, commentRepository: CommentRepository, context: Context?) : super() {
        kind = 0
        first = episodeRepository
        second = commentRepository
        third = context
    }

    /**
     * The earning use case may be null, so second can be null for kind 3. The same holds for kind 5
     * below.
     */
    constructor(preference: PreferenceReader, seriesKeyRepository: SeriesActionUseCase?, adCampaignRepository: AdCampaignRepository) : super() {
        kind = 3
        first = preference
        second = seriesKeyRepository
        third = adCampaignRepository
    }

    constructor(preference: PreferenceReader, singleSignOnUseCase: RepositoryUseCase?, repository: SingleSignOnInfoRepository) : super() {
        kind = 5
        first = preference
        second = singleSignOnUseCase
        third = repository
    }

    constructor(preference: PreferenceReader, analyticsHelper: AnalyticsHelper, repository: WelnoVelRepository) : super() {
        kind = 9
        first = preference
        second = analyticsHelper
        third = repository
    }

    constructor(
        workManager: WorkManager,
        networkManager: NetworkStateTracker,
        userStatusManager: UserSessionHolder,
        downloadManager: Any
    ) : super() {
        // workManager is not stored. first holds networkManager; downloadManager is the download
        // scheduler (download.DownloadScheduler), stored only.
        kind = 6
        first = networkManager
        second = userStatusManager
        third = downloadManager
    }
}
