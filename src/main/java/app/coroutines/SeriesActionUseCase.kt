package app.coroutines

import com.lantania.extensions.failureIfNoResults
import app.analytics2.AnalyticsHelper
import app.preferences.PreferenceReader
import app.resources5.InkBalanceManager
import app.resources5.SuspendingAction
import app.resources5.UserSessionHolder
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.data.repository.ads.AdCampaignRepository
import com.lantania.data.repository.ads.EarningRepository
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.repository.inbox.InboxActivityLogRepository
import com.lantania.data.repository.inbox.InboxMessageRepository
import com.lantania.data.repository.library.LibraryRecentRepository
import com.lantania.data.repository.library.LibraryStatusRepository
import com.lantania.data.repository.library.LibrarySubscribedRepository
import com.lantania.data.repository.marketing.ReadingCampaignRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.data.repository.series.SeriesKeyDataModelRepository
import browse.SeriesPageParams
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.inbox.InboxContentType
import app.promotion.PromotionEntryParams
import app.resources5.AppBadgeManager
import com.lantania.model.storage.DownloadSettings
import app.promotion.mondayInkStatus
import kotlinx.coroutines.withContext

/**
 * One class for the two-dependency use cases that the graph builds (app/di ViewModelSwitchingProvider and
 * UseCaseFactory): each constructor stores what it is given, the session, preferences, analytics
 * helper or a first repository in [dependency] and the repository that it works on in
 * [repository]; [kind] tells which pair it holds.
 */
class SeriesActionUseCase private constructor(val kind: Int, val dependency: Any, val repository: Any) {

    constructor(preference: PreferenceReader, repository: AdCampaignRepository) : this(0, preference, repository)

    /** The scheduler is the WUF reminder scheduler (WufReminderScheduler), taken as the SuspendingAction it is. */
    constructor(repository: SeriesKeyDataModelRepository, scheduler: SuspendingAction) : this(1, scheduler, repository)

    constructor(analyticsHelper: AnalyticsHelper, repository: WelnoVelRepository) : this(2, analyticsHelper, repository)

    constructor(repository: EarningRepository, sessionManager: SessionManager) : this(3, sessionManager, repository)

    constructor(preference: PreferenceReader, repository: AppRepository) : this(4, preference, repository)

    constructor(sessionManager: SessionManager, repository: InboxActivityLogRepository) : this(5, sessionManager, repository)

    constructor(messageRepository: InboxMessageRepository, repository: InboxActivityLogRepository) :
        this(6, messageRepository, repository)

    constructor(sessionManager: SessionManager, repository: ReadingCampaignRepository) : this(7, sessionManager, repository)

    constructor(repository: EarningRepository, inkBalanceManager: InkBalanceManager) : this(8, inkBalanceManager, repository)

    constructor(sessionManager: SessionManager, repository: LibraryRecentRepository) : this(9, sessionManager, repository)

    constructor(sessionManager: SessionManager, repository: LibrarySubscribedRepository) : this(10, sessionManager, repository)

    constructor(sessionManager: SessionManager, repository: LibraryStatusRepository) : this(11, sessionManager, repository)

    constructor(sessionManager: SessionManager, repository: SeriesKeyDataModelRepository) : this(12, sessionManager, repository)

    constructor(userSessionHolder: UserSessionHolder, repository: DownloadRepository) : this(13, userSessionHolder, repository)

    constructor(sessionManager: SessionManager, repository: AppRepository) : this(14, sessionManager, repository)

    constructor(preference: PreferenceReader, repository: WelnoVelRepository) : this(15, preference, repository)

    /** The preferences of the kinds that hold them (0, 4 and 15: app.promotion.mondayInkStatus). */
    val preferences: PreferenceReader get() = dependency as PreferenceReader

    /** The library status of the signed-in user (kind 11: LibraryUpdatedViewModel). */
    suspend fun getStatus() = withContext(CoroutineConfig.ioDispatcher) {
        (repository as LibraryStatusRepository).getLibraryStatus((dependency as SessionManager).userId)
    }

    /**
     * One ad campaign, asked for with this device's stored ad id (kind 0: app.campaign
     * CampaignDetailViewModel).
     */
    suspend fun getAdCampaignDetails(id: Long) = withContext(CoroutineConfig.ioDispatcher) {
        (repository as AdCampaignRepository).getAdCampaignDetails(id, PreferenceReader.getPrefString(preferences, "ifa").orEmpty())
    }

    /** The ink earning status: unclaimed amount and watch counts (kind 3: earning.EarningStateLoader). */
    suspend fun getEarningStatus() = (repository as EarningRepository).getInkEarningStatus()

    /**
     * Claims the ink rewards that are still unclaimed, then syncs the ink balance when the claim
     * succeeded (kind 8: InkEarnViewModel).
     */
    suspend fun claimUnclaimedInk() =
        (repository as EarningRepository).claimUnclaimedReward().onSuccess {
            (dependency as InkBalanceManager).syncInkBalance { }
        }

    /**
     * The kinds that run on a params value, on the IO dispatcher, as a Result: 1 syncs the key
     * data of a series whose episode was unlocked ([SeriesUnlockParams]) and, while its key timer
     * runs, schedules the wait-until-free reminder; 2 claims the fortune
     * cookie event whose id the [PromotionEntryParams] give; 5 loads the inbox activity log (params: forceLoad); 6 reloads
     * the inbox list of the [InboxContentType] given; 9 hides a series from the recently read
     * ([SeriesEpisodeParams]); 10 loads a page of the subscribed series ([SeriesPageParams]); 13
     * the download settings (params: any: the Wi-Fi-only flag and the downloaded size); 15 the
     * Monday ink status (params: any; app.promotion.mondayInkStatus); 12 the free tickets of an
     * [InboxPushParams].
     * Kinds 5, 9, 10 and 12 need a signed-in user. Other kinds hold their pair only.
     */
    suspend operator fun invoke(params: Any?): Result<Any?> = runCatching {
        withContext(CoroutineConfig.ioDispatcher) {
            if (kind in intArrayOf(5, 9, 10, 12) && !(dependency as SessionManager).isUserAuthorized) throw UnauthorizedAccessException()
            when (kind) {
                1 -> (params as SeriesUnlockParams).let { unlocked ->
                    (repository as SeriesKeyDataModelRepository).syncSeriesKeyData(unlocked.series.id).onSuccess { key ->
                        val keyTimer = key.keyTimer
                        if (key.isTimerRunning && keyTimer != null) {
                            (dependency as SuspendingAction).runSuspending(WufReminderParams(unlocked.series, keyTimer))
                        }
                    }.getOrThrow()
                }
                2 -> (repository as WelnoVelRepository).claimFortuneCookies((params as PromotionEntryParams).id).getOrThrow()
                // The free tickets that came with a push or inbox message; the key data is synced after.
                12 -> (params as InboxPushParams).let {
                    val keyRepository = repository as SeriesKeyDataModelRepository
                    val tickets = keyRepository.getFreeTickets(it.seriesId, it.helixPushId.orEmpty(), it.inboxId.orEmpty())
                    keyRepository.syncSeriesKeyData(it.seriesId).getOrThrow()
                    tickets
                }
                15 -> mondayInkStatus(this@SeriesActionUseCase).getOrThrow()
                13 -> DownloadSettings(
                    (dependency as AppBadgeManager).isDownloadWifiOnly(),
                    (repository as DownloadRepository).getDownloadedContentSize().getOrThrow()
                )
                5 -> (repository as InboxActivityLogRepository).getInboxActivityLogList(params as Boolean)
                6 -> when (params as InboxContentType) {
                    InboxContentType.ACTIVITY -> (repository as InboxActivityLogRepository).getInboxActivityLogList(true)
                    else -> (dependency as InboxMessageRepository).getInboxMessageList(true, false)
                }
                9 -> (params as SeriesEpisodeParams).let {
                    (repository as LibraryRecentRepository)
                        .hideRecentReadSeries((dependency as SessionManager).userId, it.seriesId, it.episodeId ?: 0L).getOrThrow()
                }
                10 -> (params as SeriesPageParams).let {
                    (repository as LibrarySubscribedRepository).getSubscribedSeriesList(it.contentType, it.pagination).failureIfNoResults().getOrThrow()
                }
                else -> throw UnsupportedOperationException("kind $kind holds its dependencies only")
            }
        }
    }

    /** invoke under the name UnlockEpisodeCoroutine calls (kind 1). */
    suspend fun execute(params: Any?): Result<Any?> = invoke(params)

    /** The app settings (kind 4: app/ui/base SignUpProfileCoroutine's invite code option). */
    suspend fun run() = withContext(CoroutineConfig.ioDispatcher) { (repository as AppRepository).getAppSettings() }

    /** The languages the app supports (kind 14: LanguageViewModel). */
    suspend fun getSupportLanguageList() = withContext(CoroutineConfig.ioDispatcher) {
        (repository as AppRepository).getSupportLanguageList()
    }
}
