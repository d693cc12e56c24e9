package app.di

import android.content.Context
import android.net.ConnectivityManager
import app.notification.push.NotificationHelper
import auth.AuthStateManager
import androidx.work.WorkManager
import androidx.core.app.NotificationManagerCompat
import app.resources5.AppBadgeManager
import app.ui.download.UnlockRepository
import com.lantania.data.datasource.app.AppBadgeRemoteDataSourceImpl
import com.lantania.data.remote.mapper.inbox.InboxBadgeStatusMapper
import com.lantania.data.remote.mapper.user.LibraryBadgeStatusMapper
import com.lantania.data.repository.app.AppBadgeDataRepository
import download.DownloadScheduler
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import auth.UserSessionHandler
import notification.NotificationContext
import app.network.NetworkStateTracker
import app.resources5.InkBalanceManager
import com.lantania.data.datasource.ads.AdsRemoteDataSourceImpl
import com.lantania.data.datasource.ads.EarningRemoteDataSourceImpl
import com.lantania.data.datasource.content.ImageLocalDataSourceImpl
import com.lantania.data.datasource.content.ImageRemoteDataSourceImpl
import com.lantania.data.datasource.series.SeriesKeyTierLocalDataSourceImpl
import com.lantania.data.remote.mapper.user.EarningRewardMapper
import com.lantania.data.repository.ads.EarningDataRepository
import com.lantania.data.repository.content.ImageDataRepository
import com.lantania.data.repository.series.SeriesKeyTierLocalDataSource
import com.lantania.data.datasource.app.AppRemoteDataSourceImpl
import com.lantania.data.datasource.app.MessageTokenRemoteDataSourceImpl
import com.lantania.data.datasource.genre.GenreLocalDataSourceImpl
import com.lantania.data.datasource.genre.GenreRemoteDataSourceImpl
import com.lantania.data.datasource.layout.MenuCacheDataSourceImpl
import com.lantania.data.datasource.layout.MenuRemoteDataSourceImpl
import com.lantania.data.datasource.purchase.BalanceRemoteDataSourceImpl
import com.lantania.data.datasource.user.RedeemRemoteDataSourceImpl
import com.lantania.data.model.app.InviteCodeMapper as AppInviteCodeMapper
import com.lantania.data.remote.mapper.app.AnnouncementMapper
import com.lantania.data.remote.mapper.app.AppSettingsMapper
import com.lantania.data.remote.mapper.app.BrowseFilterMapper
import com.lantania.data.remote.mapper.app.LanguageMapper
import com.lantania.data.remote.mapper.app.LinkPathMapper
import com.lantania.data.remote.mapper.app.ReportMapper
import com.lantania.data.remote.mapper.marketing.PromoCodeRedeemMapper
import com.lantania.data.remote.mapper.marketing.SubAdCampaignMapper
import com.lantania.data.remote.mapper.purchase.InkBalanceMapper
import com.lantania.data.remote.mapper.purchase.UserBalanceMapper
import com.lantania.data.repository.ads.AdsDataRepository
import com.lantania.data.repository.app.AppDataRepository
import com.lantania.data.repository.app.MessageTokenDataRepository
import com.lantania.data.repository.genre.GenreDataRepository
import com.lantania.data.repository.layout.MenuDataRepository
import com.lantania.data.repository.purchase.BalanceDataRepository
import com.lantania.data.repository.user.RedeemDataRepository
import com.lantania.data.repository.user.RedeemRepository
import com.lantania.data.repository.user.UserInfoDataRepository
import androidx.hilt.work.WorkerAssistedFactory
import app.cache.LocalCache
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import app.resources5.SessionManagerImpl
import com.lantania.auth.SessionManager
import com.lantania.data.api.TapasApiInterceptor
import com.lantania.data.api.ViewerImageInterceptor
import com.lantania.data.datasource.analytics.AnalyticsRemoteDataSourceImpl
import com.lantania.data.datasource.auth.AuthRemoteDataSourceImpl
import com.lantania.data.datasource.auth.SessionLocalDataSourceImpl
import com.lantania.data.datasource.download.DownloadLocalDataSourceImpl
import com.lantania.data.datasource.layout.HomeSectionTypeCacheDataSourceImpl
import com.lantania.data.datasource.layout.HomeSectionTypeRemoteDataSourceImpl
import com.lantania.data.datasource.zaltanix.ZaltaNixRemoteDataSourceImpl
import com.lantania.data.datasource.library.LibraryRecentLocalDataSourceImpl
import com.lantania.data.datasource.library.LibraryRecentRemoteDataSourceImpl
import com.lantania.data.datasource.marketing.ReadingCampaignLocalDataSourceImpl
import com.lantania.data.datasource.marketing.ReadingCampaignRemoteDataSourceImpl
import com.lantania.data.datasource.series.EpisodeLocalDataSourceImpl
import com.lantania.data.datasource.series.EpisodeRemoteDataSourceImpl
import com.lantania.data.datasource.series.SeriesKeyLocalDataSourceImpl
import com.lantania.data.datasource.series.SeriesKeyRemoteDataSourceImpl
import com.lantania.data.datasource.series.SeriesLocalDataSourceImpl
import com.lantania.data.datasource.series.SeriesNavigationLocalDataSourceImpl
import com.lantania.data.datasource.series.SeriesRemoteDataSourceImpl
import com.lantania.data.datasource.user.SingleSignOnInfoLocalDataSourceImpl
import com.lantania.data.datasource.user.UserLocalDataSourceImpl
import com.lantania.data.datasource.user.UserRemoteDataSourceImpl
import com.lantania.data.db.LegacyTapasDatabase
import com.lantania.data.db.TapasDatabase
import com.lantania.data.repository.purchase.InAppPurchaseRepository
import purchase.InAppPurchaseDataSource
import com.lantania.data.di.NetworkModule
import com.lantania.data.di.PreferenceModule
import com.lantania.data.download.DownloadStorageManager
import com.lantania.data.download.EpisodeDownloadClient
import com.lantania.data.file.StorageManager
import com.lantania.data.local.mapper.auth.SessionMapper
import com.lantania.data.local.mapper.marketing.ReadingCampaignMapper as LocalReadingCampaignMapper
import com.lantania.data.local.mapper.series.DownloadedEpisodeMapper
import com.lantania.data.local.mapper.series.DownloadedSeriesMapper
import com.lantania.data.local.mapper.series.EpisodeMapper as LocalEpisodeMapper
import com.lantania.data.local.mapper.series.NextEpisodeMapper as LocalNextEpisodeMapper
import com.lantania.data.local.mapper.series.SeriesDetailsMapper
import com.lantania.data.local.mapper.series.SeriesKeyMapper as LocalSeriesKeyMapper
import com.lantania.data.local.mapper.series.SeriesMapper as LocalSeriesMapper
import com.lantania.data.local.mapper.series.SeriesNavigationMapper
import com.lantania.data.local.mapper.user.SingleSignOnInfoMapper
import com.lantania.data.local.mapper.user.UserMapper as LocalUserMapper
import com.lantania.data.local.mapper.genre.GenreMapper as LocalGenreMapper
import com.lantania.data.local.mapper.ImageMapper as LocalImageMapper
import com.lantania.data.remote.mapper.AwsImageFileInfoMapper
import com.lantania.data.remote.mapper.AwsImageFileMapper
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.app.InviteCodeMapper
import com.lantania.data.remote.mapper.auth.AuthResultMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.inbox.InboxGiftMapper
import com.lantania.data.remote.mapper.marketing.ReadingCampaignMapper
import com.lantania.data.remote.mapper.series.KeyTimerMapper
import com.lantania.data.remote.mapper.series.SeriesKeyMapper
import com.lantania.data.remote.mapper.user.UserAppStatusMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.remote.mapper.user.UserNotificationSettingsMapper
import com.lantania.data.repository.analytics.AnalyticsDataRepository
import com.lantania.data.repository.auth.AuthDataRepository
import com.lantania.data.repository.auth.SessionModelRepository
import com.lantania.data.repository.download.DownloadDataRepository
import com.lantania.data.repository.layout.HomeSectionTypeModelRepository
import com.lantania.data.repository.library.LibraryRecentDataRepository
import com.lantania.data.repository.marketing.ReadingCampaignDataRepository
import com.lantania.data.repository.series.EpisodeDataRepository
import com.lantania.data.repository.series.SeriesDataRepository
import com.lantania.data.repository.series.SeriesNavigationDataRepository
import com.lantania.data.repository.user.SingleSignOnInfoModelRepository
import com.lantania.data.repository.user.UserDataRepository
import com.lantania.data.datasource.app.AppNoticeRemoteDataSourceImpl
import com.lantania.data.datasource.collection.CollectionRemoteDataSourceImpl
import com.lantania.data.datasource.inbox.InboxGiftRemoteDataSourceImpl
import com.lantania.data.datasource.library.LibraryCommentHistoryRemoteDataSourceImpl
import com.lantania.data.datasource.library.LibraryFreeEpisodeRemoteDataSourceImpl
import com.lantania.data.datasource.library.LibraryLikedEpisodeRemoteDataSourceImpl
import com.lantania.data.datasource.library.LibraryStatusRemoteDataSourceImpl
import com.lantania.data.datasource.library.LibrarySubscribedRemoteDataSourceImpl
import com.lantania.data.datasource.library.LibraryUpdatedRemoteDataSourceImpl
import com.lantania.data.datasource.library.LibraryWaitUntilFreeRemoteDataSourceImpl
import com.lantania.data.datasource.marketing.WebViewEventRemoteDataSourceImpl
import com.lantania.data.datasource.purchase.InAppPurchaseRemoteDataSourceImpl
import com.lantania.data.datasource.redeemcode.RedeemCodeRemoteDataSourceImpl
import com.lantania.data.datasource.user.UserSeriesRemoteDataSourceImpl
import com.lantania.data.remote.mapper.app.NoticeMapper
import com.lantania.data.remote.mapper.collection.CollectionMapper
import com.lantania.data.remote.mapper.library.CommentHistoryMapper
import com.lantania.data.remote.mapper.library.LibraryStatusMapper
import com.lantania.data.remote.mapper.marketing.WebViewTaskMapper
import com.lantania.data.remote.mapper.purchase.BillingTransactionMapper
import com.lantania.data.remote.mapper.purchase.InAppPurchaseItemMapper
import com.lantania.data.remote.mapper.purchase.PurchaseResultMapper
import com.lantania.data.repository.app.AppNoticeDataRepository
import com.lantania.data.datasource.browse.BrowseRemoteDataSourceImpl
import com.lantania.data.remote.mapper.browse.MostViewedSeriesListMapper
import com.lantania.data.remote.mapper.series.PagedSeriesListMapper
import com.lantania.data.repository.browse.BrowseDataRepository
import com.lantania.data.content.TapasSearchSuggestionManager
import com.lantania.data.datasource.search.SearchLocalDataSourceImpl
import com.lantania.data.datasource.search.SearchRemoteDataSourceImpl
import com.lantania.data.remote.mapper.search.SearchResultMapper
import com.lantania.data.remote.mapper.search.SearchResultSeriesMapper
import com.lantania.data.remote.mapper.search.SearchResultUserMapper
import com.lantania.data.repository.search.SearchDataRepository
import app.coroutines.SeriesMuteUpdater
import app.rating.RateMePrompt
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.datasource.event.EventCacheDataSourceImpl
import com.lantania.data.datasource.event.EventRemoteDataSourceImpl
import com.lantania.data.repository.event.EventDataRepository
import com.lantania.data.repository.collection.CollectionDataRepository
import com.lantania.data.repository.library.LibraryCommentHistoryDataRepository
import com.lantania.data.repository.library.LibraryDataStatusRepository
import com.lantania.data.repository.library.LibraryFreeEpisodeDataRepository
import com.lantania.data.repository.library.LibraryLikedEpisodeDataRepository
import com.lantania.data.repository.library.LibrarySubscribedDataRepository
import com.lantania.data.repository.library.LibraryUpdatedDataRepository
import com.lantania.data.repository.library.LibraryWaitUntilFreeSeriesDataRepository
import com.lantania.data.repository.marketing.WebViewEventDataRepository
import com.lantania.data.repository.purchase.InAppPurchaseDataRepository
import com.lantania.data.repository.redeemcode.RedeemCodeDataRepository
import com.lantania.data.repository.user.UserSeriesDataRepository
import com.lantania.data.datasource.recommendation.FavoriteGenreRemoteDataSourceImpl
import com.lantania.data.remote.mapper.genre.FavoriteGenreMapper
import com.lantania.data.remote.mapper.genre.KeywordMapper
import com.lantania.data.repository.recommendation.FavoriteGenreDataRepository
import com.lantania.data.datasource.ads.AdCampaignRemoteDataSourceImpl
import com.lantania.data.remote.mapper.marketing.AdCampaignMapper
import com.lantania.data.repository.ads.AdCampaignDataRepository
import com.lantania.data.datasource.comment.CommentRemoteDataSourceImpl
import com.lantania.data.remote.mapper.comment.CommentMapper
import com.lantania.data.repository.comment.CommentDataRepository
import com.lantania.data.datasource.marketing.WelnoVelRemoteDataSourceImpl
import com.lantania.data.remote.mapper.marketing.MondayInkClaimMapper
import com.lantania.data.remote.mapper.marketing.WelnoVelMapper
import com.lantania.data.repository.marketing.WelnoVelDataRepository
import com.lantania.data.datasource.user.TransactionRemoteDataSourceImpl
import com.lantania.data.remote.mapper.user.InkTransactionMapper
import com.lantania.data.remote.mapper.user.SeriesTransactionMapper
import com.lantania.data.remote.mapper.user.SupportTransactionMapper
import com.lantania.data.repository.user.TransactionDataRepository
import com.lantania.data.datasource.series.SeriesKeyTierRemoteDataSourceImpl
import com.lantania.data.remote.mapper.purchase.KeyTierMapper
import com.lantania.data.remote.mapper.purchase.KeyTierPurchaseResultMapper
import com.lantania.data.remote.mapper.purchase.UnlockStatusMapper
import com.lantania.data.remote.mapper.series.BulkUnlockDiscountMapper
import com.lantania.data.datasource.inbox.InboxActivityLogRemoteDataSourceImpl
import com.lantania.data.datasource.inbox.InboxMessageRemoteDataSourceImpl
import com.lantania.data.remote.mapper.collection.CollectionSnippetMapper
import com.lantania.data.remote.mapper.inbox.InboxActivityCommentMapper
import com.lantania.data.remote.mapper.inbox.InboxActivityLogMapper
import com.lantania.data.remote.mapper.inbox.InboxActivitySupportReplyMapper
import com.lantania.data.remote.mapper.inbox.InboxMessageMapper
import com.lantania.data.remote.mapper.marketing.WebViewEventMapper
import com.lantania.data.remote.mapper.series.EpisodeSnippetMapper
import com.lantania.data.datasource.support.SupporterCacheDataSourceImpl
import com.lantania.data.datasource.support.SupporterRemoteDataSourceImpl
import com.lantania.data.remote.mapper.support.SupporterItemMapper
import com.lantania.data.remote.mapper.user.UserSnippetMapper
import com.lantania.data.repository.support.SupporterModelRepository
import com.lantania.data.datasource.support.SupportCacheDataSourceImpl
import com.lantania.data.datasource.support.SupportRemoteDataSourceImpl
import com.lantania.data.remote.mapper.support.CreatorSupportInfoMapper
import com.lantania.data.remote.mapper.support.CreatorSupportStatsMapper
import com.lantania.data.remote.mapper.support.SupportItemMapper
import com.lantania.data.repository.support.SupportModelRepository
import com.lantania.util.DeviceUtils
import com.lantania.viewerimagedownload.work.DiskCleanWorker
import dagger.internal.Provider
import player.VolumeController
import retrofit2.Retrofit

/**
 * The switching provider of [AppComponent]: [get] builds the binding that [id] names, taking its
 * dependencies from the component's other provider fields, so shared objects (the session, the
 * databases, the Retrofit client) come from one place. An id missing from the switch has no class
 * in the build yet (see the comments at its end).
 */
class DependencyFactory(
    @JvmField val appComponent: AppComponent,
    @JvmField val id: Int
) : Provider<Any> {

    private val context: Context
        get() = appComponent.contextModule.context

    private val legacyDatabase: LegacyTapasDatabase
        get() = appComponent.provider50.get() as LegacyTapasDatabase

    private val database: TapasDatabase
        get() = appComponent.provider51.get() as TapasDatabase

    private val retrofit: Retrofit
        get() = appComponent.retrofit.get() as Retrofit

    private val sessionManager: SessionManager
        get() = appComponent.sessionManager.get() as SessionManager

    override fun get(): Any = when (id) {
        // The session, kept in the database's session table.
        1 -> SessionManagerImpl(
            appComponent.appEnvironment.get() as PreferenceReader,
            SessionModelRepository(
                SessionLocalDataSourceImpl(appComponent.databaseModule.provideSessionDao(database), SessionMapper())
            )
        )

        // The app's preferences.
        2 -> ThemePreferences(context, PreferenceModule().provideSharedPreference(context))

        // The app-wide signed-in state; the log-out use case (AppComponent.provideAuthUseCase) sets it.
        13 -> AuthStateManager()

        // The graph's paymentClient: the app's WorkManager (download scheduling and observation).
        176 -> WorkManager.getInstance(context)

        // The app badges and the user's settings (UserSessionHolder); it runs the session's
        // clean-up when the session is abandoned and the log-out when the server ends it.
        6 -> AppBadgeManager(
            sessionManager,
            appComponent.appEnvironment.get() as ThemePreferences,
            AppBadgeDataRepository(
                AppBadgeRemoteDataSourceImpl(
                    appComponent.provideUserService(),
                    appComponent.provideMarketingService(),
                    appComponent.provideInboxService(),
                    InboxBadgeStatusMapper(),
                    LibraryBadgeStatusMapper()
                )
            ),
            UnlockRepository(
                appComponent.appEnvironment.get() as ThemePreferences,
                appComponent.ssoProvider.get(),
                NotificationManagerCompat.from(context),
                appComponent.messageTokenRepository.get(),
                SessionModelRepository(
                    SessionLocalDataSourceImpl(appComponent.databaseModule.provideSessionDao(database), SessionMapper())
                ),
                appComponent.downloadRepository.get()
            ),
            appComponent.provideAuthUseCase()
        )

        // The episode downloads' queue (one worker at a time, Wi-Fi only when the user says so).
        164 -> DownloadScheduler(
            appComponent.paymentClient.get(),
            appComponent.notificationProvider.get(),
            appComponent.downloadRepository.get()
        )

        // Hands the signed-in user to the analytics, crash and ad SDKs (the sign-in use case holds it).
        // Its two use-case slots and the ad router are stored only: the user load and the app
        // settings use cases go there, and no ad router (ads3.AdRouter is not in the build).
        185 -> UserSessionHandler(
            sessionManager,
            appComponent.notificationProvider.get(),
            appComponent.ssoProvider.get(),
            appComponent.homeSectionTypeRepository.get(),
            appComponent.userInfoRepository.get(),
            appComponent.singleSignOnInfoRepository.get(),
            RepositoryUseCase(appComponent.userRepository.get()),
            SeriesActionUseCase(appComponent.appEnvironment.get() as PreferenceReader, appComponent.appRepository.get()),
            SeriesActionUseCase(appComponent.appEnvironment.get() as PreferenceReader, appComponent.appRepository.get()),
            null
        )

        // The API host's Retrofit, which every provide*Service method creates its service from.
        9 -> NetworkModule.provideApiRetrofit(
            NetworkModule.provideApiHttpClient(TapasApiInterceptor(DeviceUtils.getDeviceId(context), sessionManager))
        )

        15 -> AuthDataRepository(
            AuthRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideAuthService(retrofit),
                appComponent.provideUserService(),
                AuthResultMapper()
            )
        )

        17 -> EpisodeDataRepository(
            EpisodeLocalDataSourceImpl(
                appComponent.databaseModule.provideEpisodeDao(legacyDatabase),
                appComponent.databaseModule.provideDownloadedEpisodeDao(legacyDatabase),
                appComponent.databaseModule.provideSeriesNavigationDao(legacyDatabase),
                LocalEpisodeMapper(LocalImageMapper(), LocalNextEpisodeMapper())
            ),
            EpisodeRemoteDataSourceImpl(
                NetworkModule.provideBaseHttpClient(),
                appComponent.provideSeriesService(),
                AppComponent.provideEpisodeMapper(),
                LegacyPaginationMapper()
            )
        )

        22 -> DownloadDataRepository(
            DownloadLocalDataSourceImpl(
                appComponent.storageManager.get() as StorageManager,
                appComponent.databaseModule.provideDownloadedSeriesDao(legacyDatabase),
                appComponent.databaseModule.provideDownloadedEpisodeDao(legacyDatabase),
                LocalImageMapper(),
                DownloadedSeriesMapper(LocalImageMapper()),
                DownloadedEpisodeMapper(LocalImageMapper())
            )
        )

        24 -> DownloadStorageManager(context)

        25 -> SeriesKeyLocalDataSourceImpl(
            appComponent.databaseModule.provideSeriesKeyDataDao(legacyDatabase),
            LocalSeriesKeyMapper()
        )

        26 -> SeriesKeyRemoteDataSourceImpl(
            appComponent.provideUserService(),
            SeriesKeyMapper(KeyTimerMapper()),
            KeyTimerMapper()
        )

        27 -> SeriesNavigationDataRepository(
            SeriesNavigationLocalDataSourceImpl(
                appComponent.databaseModule.provideSeriesNavigationDao(legacyDatabase),
                SeriesNavigationMapper()
            )
        )

        29 -> LibraryRecentDataRepository(
            LibraryRecentLocalDataSourceImpl(appComponent.databaseModule.provideHiddenRecentReadDao(legacyDatabase)),
            LibraryRecentRemoteDataSourceImpl(appComponent.provideLibraryService(), AppComponent.provideSeriesMapper())
        )

        32 -> ReadingCampaignDataRepository(
            ReadingCampaignLocalDataSourceImpl(
                appComponent.databaseModule.provideReadingCampaignDao(legacyDatabase),
                LocalReadingCampaignMapper()
            ),
            ReadingCampaignRemoteDataSourceImpl(
                appComponent.provideInboxService(),
                appComponent.provideSeriesService(),
                ReadingCampaignMapper(),
                InboxGiftMapper(AppComponent.provideSeriesSnippetMapper())
            )
        )

        // The home menu's section types, cached in the app's file cache. Their service lives on
        // the API host, not the legacy one that id 9 serves.
        35 -> HomeSectionTypeModelRepository(
            HomeSectionTypeCacheDataSourceImpl(appComponent.localCache.get() as LocalCache),
            HomeSectionTypeRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideNewHomeService(
                    NetworkModule.provideHomeApiRetrofit(
                        NetworkModule.provideApiHttpClient(
                            TapasApiInterceptor(DeviceUtils.getDeviceId(context), sessionManager)
                        )
                    )
                )
            )
        )

        36 -> appComponent.cacheModule.provideFileCache(context)

        // The landing lists' remote half (AppComponent builds the repository and its cache half);
        // its service is the home service on the API host, as for id 35.
        115 -> ZaltaNixRemoteDataSourceImpl(
            appComponent.retrofitServiceModule.provideNewHomeService(
                NetworkModule.provideHomeApiRetrofit(
                    NetworkModule.provideApiHttpClient(
                        TapasApiInterceptor(DeviceUtils.getDeviceId(context), sessionManager)
                    )
                )
            )
        )

        39 -> SingleSignOnInfoModelRepository(
            SingleSignOnInfoLocalDataSourceImpl(
                appComponent.databaseModule.provideSingleSignOnInfoDao(database),
                SingleSignOnInfoMapper()
            )
        )

        48 -> UserDataRepository(
            UserLocalDataSourceImpl(
                appComponent.databaseModule.provideUserDao(legacyDatabase),
                LocalUserMapper(LocalImageMapper())
            ),
            UserRemoteDataSourceImpl(
                appComponent.provideUserService(),
                UserMapper(ImageMapper()),
                AwsImageFileMapper(AwsImageFileInfoMapper()),
                UserNotificationSettingsMapper(),
                UserAppStatusMapper(InviteCodeMapper())
            )
        )

        // The app's settings, announcements and reports: ping host and legacy API host.
        3 -> AppDataRepository(
            AppRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.providePingService(
                    NetworkModule.providePingRetrofit(NetworkModule.provideBaseHttpClient())
                ),
                appComponent.retrofitServiceModule.provideApplicationService(retrofit),
                AnnouncementMapper(SubAdCampaignMapper()),
                AppSettingsMapper(BrowseFilterMapper()),
                LanguageMapper(),
                LinkPathMapper(),
                ReportMapper()
            )
        )

        4 -> GenreDataRepository(
            GenreLocalDataSourceImpl(appComponent.databaseModule.provideGenreDao(legacyDatabase), LocalGenreMapper()),
            GenreRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideGenreService(retrofit),
                GenreMapper(),
                AppComponent.provideSeriesMapper(),
                LegacyPaginationMapper()
            )
        )

        5 -> NetworkStateTracker(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        // The push token, registered with the auth, user and telepathy hosts.
        7 -> MessageTokenDataRepository(
            MessageTokenRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideAuthService(retrofit),
                appComponent.provideUserService(),
                appComponent.retrofitServiceModule.provideTelepathyService(
                    NetworkModule.provideTelepathyApiRetrofit(
                        NetworkModule.provideApiHttpClient(TapasApiInterceptor(DeviceUtils.getDeviceId(context), sessionManager))
                    )
                )
            )
        )

        8 -> AdsDataRepository(AdsRemoteDataSourceImpl(context, appComponent.provideSeriesService(), appComponent.provideUserService()))

        // The ink balance, refreshed from the user's balance and the redeemed rewards.
        10 -> InkBalanceManager(
            sessionManager,
            BalanceDataRepository(BalanceRemoteDataSourceImpl(appComponent.provideUserService(), UserBalanceMapper(InkBalanceMapper()))),
            appComponent.redeemRepository.get() as RedeemRepository
        )

        11 -> RedeemDataRepository(
            RedeemRemoteDataSourceImpl(
                appComponent.provideUserService(),
                InviteCodeMapper(),
                PromoCodeRedeemMapper(AppComponent.provideSeriesMapper())
            )
        )

        // The home menu, cached in the app's file cache; its service is on the API host.
        12 -> MenuDataRepository(
            MenuCacheDataSourceImpl(appComponent.localCache.get() as LocalCache),
            MenuRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideNewHomeService(
                    NetworkModule.provideHomeApiRetrofit(
                        NetworkModule.provideApiHttpClient(TapasApiInterceptor(DeviceUtils.getDeviceId(context), sessionManager))
                    )
                )
            )
        )

        14 -> UserInfoDataRepository(
            UserLocalDataSourceImpl(
                appComponent.databaseModule.provideUserDao(legacyDatabase),
                LocalUserMapper(LocalImageMapper())
            ),
            UserRemoteDataSourceImpl(
                appComponent.provideUserService(),
                UserMapper(ImageMapper()),
                AwsImageFileMapper(AwsImageFileInfoMapper()),
                UserNotificationSettingsMapper(),
                UserAppStatusMapper(InviteCodeMapper())
            )
        )

        16 -> DeviceUtils.getDeviceId(context)

        18 -> EarningDataRepository(
            appComponent.seriesKeyTierLocalDataSource.get() as SeriesKeyTierLocalDataSource,
            EarningRemoteDataSourceImpl(appComponent.provideUserService(), EarningRewardMapper())
        )

        // Uploads go to the resource host; picked images are copied into the cache directory.
        19 -> ImageDataRepository(
            ImageLocalDataSourceImpl(context.cacheDir, context.contentResolver),
            ImageRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideContentService(NetworkModule.provideContentRetrofit()),
                AwsImageFileMapper(AwsImageFileInfoMapper())
            )
        )

        92 -> SeriesKeyTierLocalDataSourceImpl(
            appComponent.databaseModule.provideSeriesKeyDataDao(legacyDatabase),
            appComponent.databaseModule.provideEpisodeDao(legacyDatabase)
        )

        93 -> SeriesKeyTierRemoteDataSourceImpl(
            appComponent.provideSeriesService(),
            appComponent.provideUserService(),
            KeyTierMapper(AppComponent.provideEpisodeMapper()),
            KeyTierPurchaseResultMapper(InkBalanceMapper(), BulkUnlockDiscountMapper()),
            UnlockStatusMapper(InkBalanceMapper())
        )

        // The push notifications' presenter (EpisodeDownloadWorker, TapasMessagingService).
        41 -> NotificationHelper(context)

        // The wait-until-free notifier: the context with the same presenter.
        61 -> NotificationContext(context, appComponent.workerDependency.get() as NotificationHelper)

        // The two Room databases, one instance each (DoubleCheck).
        50 -> appComponent.databaseModule.provideLegacyTapasDatabase(context)
        51 -> appComponent.databaseModule.provideTapasDatabase(context)

        // The workers' assisted factories, in the order TapasApplication registers them.
        52 -> WorkerAssistedFactory { context, params -> DiskCleanWorker(context, params) }
        53 -> EpisodeDownloadWorkerFactory(this)

        54 -> EpisodeDownloadClient(
            NetworkModule.provideViewerImageHttpClient(ViewerImageInterceptor(sessionManager))
        )

        57 -> SeriesDataRepository(
            SeriesLocalDataSourceImpl(
                appComponent.databaseModule.provideSeriesDao(legacyDatabase),
                appComponent.databaseModule.provideSeriesNavigationDao(legacyDatabase),
                appComponent.databaseModule.provideEpisodeDao(legacyDatabase),
                appComponent.databaseModule.provideWufNotificationDao(database),
                LocalSeriesMapper(LocalImageMapper(), LocalGenreMapper(), LocalUserMapper(LocalImageMapper())),
                SeriesDetailsMapper(
                    LocalSeriesMapper(LocalImageMapper(), LocalGenreMapper(), LocalUserMapper(LocalImageMapper())),
                    SeriesNavigationMapper(),
                    LocalSeriesKeyMapper()
                ),
                LocalSeriesKeyMapper(),
                SeriesNavigationMapper()
            ),
            SeriesRemoteDataSourceImpl(appComponent.provideSeriesService(), AppComponent.provideSeriesMapper(), GenreMapper())
        )

        60 -> WufNotificationWorkerFactory(this)

        62 -> AnalyticsDataRepository(
            AnalyticsRemoteDataSourceImpl(appComponent.retrofitServiceModule.provideAnalyticsService(retrofit))
        )

        // The inbox repositories' remote halves (AppComponent builds their cache halves).
        106 -> InboxActivityLogRemoteDataSourceImpl(
            appComponent.provideInboxService(),
            InboxActivityLogMapper(
                AppComponent.provideSeriesSnippetMapper(),
                EpisodeSnippetMapper(),
                InboxActivityCommentMapper(),
                InboxActivitySupportReplyMapper()
            )
        )

        107 -> InboxMessageRemoteDataSourceImpl(
            appComponent.provideInboxService(),
            InboxMessageMapper(
                ImageMapper(),
                InboxGiftMapper(AppComponent.provideSeriesSnippetMapper()),
                AppComponent.provideSeriesSnippetMapper(),
                AppComponent.provideEpisodeMapper(),
                WebViewEventMapper(),
                CollectionSnippetMapper()
            )
        )

        // The view model component's repositories (ids 158 to 188), on the legacy API host.
        158 -> AdCampaignDataRepository(AdCampaignRemoteDataSourceImpl(appComponent.provideMarketingService(), AdCampaignMapper()))

        159 -> AppNoticeDataRepository(
            AppNoticeRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideApplicationService(retrofit),
                NoticeMapper(),
                LegacyPaginationMapper()
            )
        )

        161 -> BrowseDataRepository(
            BrowseRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideBrowseService(retrofit),
                PagedSeriesListMapper(LegacyPaginationMapper(), AppComponent.provideSeriesMapper()),
                LegacyPaginationMapper(),
                AppComponent.provideSeriesMapper(),
                MostViewedSeriesListMapper(AppComponent.provideSeriesMapper())
            )
        )

        162 -> CollectionDataRepository(
            CollectionRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideCollectionService(retrofit),
                CollectionMapper(AppComponent.provideSeriesMapper(), LegacyPaginationMapper()),
                LegacyPaginationMapper()
            )
        )

        163 -> CommentDataRepository(
            CommentRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideCommentService(retrofit),
                CommentMapper(UserMapper(ImageMapper())),
                LegacyPaginationMapper()
            )
        )

        // The event list, cached in the app's file cache; its service is on the event API host.
        165 -> EventDataRepository(
            EventCacheDataSourceImpl(appComponent.localCache.get() as LocalCache),
            EventRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideEventService(
                    NetworkModule.provideEventApiRetrofit(
                        NetworkModule.provideApiHttpClient(
                            TapasApiInterceptor(DeviceUtils.getDeviceId(context), sessionManager)
                        )
                    )
                )
            )
        )

        166 -> FavoriteGenreDataRepository(
            FavoriteGenreRemoteDataSourceImpl(appComponent.provideUserService(), FavoriteGenreMapper(KeywordMapper()))
        )

        167 -> InAppPurchaseDataRepository(
            InAppPurchaseRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.providePurchaseService(retrofit),
                appComponent.provideUserService(),
                BillingTransactionMapper(),
                InAppPurchaseItemMapper(),
                PurchaseResultMapper()
            )
        )

        168 -> InboxGiftRemoteDataSourceImpl(
            appComponent.provideInboxService(),
            InboxGiftMapper(AppComponent.provideSeriesSnippetMapper())
        )

        169 -> LibraryCommentHistoryDataRepository(
            LibraryCommentHistoryRemoteDataSourceImpl(
                appComponent.provideLibraryService(),
                CommentHistoryMapper(AppComponent.provideSeriesSnippetMapper()),
                LegacyPaginationMapper()
            )
        )

        170 -> LibraryFreeEpisodeDataRepository(
            LibraryFreeEpisodeRemoteDataSourceImpl(
                appComponent.provideLibraryService(),
                AppComponent.provideSeriesMapper(),
                LegacyPaginationMapper()
            )
        )

        171 -> LibraryLikedEpisodeDataRepository(
            LibraryLikedEpisodeRemoteDataSourceImpl(
                appComponent.provideLibraryService(),
                AppComponent.provideEpisodeMapper(),
                LegacyPaginationMapper()
            )
        )

        172 -> LibraryDataStatusRepository(
            LibraryStatusRemoteDataSourceImpl(appComponent.provideLibraryService(), LibraryStatusMapper())
        )

        173 -> LibrarySubscribedDataRepository(
            LibrarySubscribedRemoteDataSourceImpl(
                appComponent.provideLibraryService(),
                AppComponent.provideSeriesMapper(),
                LegacyPaginationMapper()
            )
        )

        174 -> LibraryUpdatedDataRepository(
            LibraryUpdatedRemoteDataSourceImpl(
                appComponent.provideLibraryService(),
                AppComponent.provideSeriesMapper(),
                LegacyPaginationMapper()
            )
        )

        175 -> LibraryWaitUntilFreeSeriesDataRepository(
            LibraryWaitUntilFreeRemoteDataSourceImpl(
                appComponent.provideLibraryService(),
                AppComponent.provideSeriesMapper(),
                LegacyPaginationMapper()
            )
        )

        160 -> app.billing.BillingManager(
            app.billing.ConsumeMode.CONSUME,
            context,
            InAppPurchaseDataSource(appComponent.inAppPurchaseRepository.get() as InAppPurchaseRepository),
            shared.BillingStore(),
        )

        177 -> RateMePrompt(sessionManager, appComponent.appEnvironment.get() as PreferenceReader)

        178 -> RedeemCodeDataRepository(
            RedeemCodeRemoteDataSourceImpl(appComponent.retrofitServiceModule.provideRedeemCodeService(retrofit))
        )

        // Recent queries are the system's search suggestions; results come from the legacy API host.
        179 -> SearchDataRepository(
            SearchLocalDataSourceImpl(TapasSearchSuggestionManager(context, context.contentResolver)),
            SearchRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideSearchService(retrofit),
                SearchResultMapper(
                    SearchResultSeriesMapper(GenreMapper(), SearchResultUserMapper(AppComponent.provideSeriesSnippetMapper())),
                    SearchResultUserMapper(AppComponent.provideSeriesSnippetMapper())
                ),
                LegacyPaginationMapper()
            )
        )

        180 -> SeriesMuteUpdater(appComponent.seriesRepository.get() as SeriesRepository)

        181 -> SupportModelRepository(
            SupportRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideSupportService(retrofit),
                CreatorSupportInfoMapper(UserSnippetMapper()),
                CreatorSupportStatsMapper(UserSnippetMapper()),
                SupportItemMapper(UserSnippetMapper()),
                LegacyPaginationMapper()
            ),
            SupportCacheDataSourceImpl(appComponent.localCache.get() as LocalCache)
        )

        182 -> SupporterModelRepository(
            SupporterRemoteDataSourceImpl(
                appComponent.retrofitServiceModule.provideSupportService(retrofit),
                SupporterItemMapper(UserSnippetMapper()),
                LegacyPaginationMapper()
            ),
            SupporterCacheDataSourceImpl(appComponent.localCache.get() as LocalCache)
        )

        183 -> TransactionDataRepository(
            TransactionRemoteDataSourceImpl(
                appComponent.provideUserService(),
                InkTransactionMapper(),
                SeriesTransactionMapper(ImageMapper()),
                SupportTransactionMapper(UserMapper(ImageMapper())),
                LegacyPaginationMapper()
            )
        )

        184 -> UserSeriesDataRepository(
            UserSeriesRemoteDataSourceImpl(
                appComponent.provideUserService(),
                AppComponent.provideSeriesMapper(),
                LegacyPaginationMapper()
            )
        )

        186 -> WebViewEventDataRepository(
            WebViewEventRemoteDataSourceImpl(appComponent.provideMarketingService(), WebViewTaskMapper())
        )

        187 -> WelnoVelDataRepository(
            WelnoVelRemoteDataSourceImpl(appComponent.provideMarketingService(), WelnoVelMapper(), MondayInkClaimMapper())
        )

        188 -> app.coroutines.WufReminderScheduler(
            appComponent.paymentClient.get() as WorkManager,
            appComponent.appEnvironment.get() as PreferenceReader,
            sessionManager,
            appComponent.seriesRepository.get() as SeriesRepository,
            appComponent.userRepository.get() as com.lantania.data.repository.user.UserRepository
        )

        189 -> VolumeController()

        // Not wired yet, each waiting on a class the build lacks:
        // 0 (TapasApplication's appDependencies; AppInitLambda reads it as the user-data sync),
        // 6 (UserSessionHolder: AppBadgeManager's PrefHelpers, AppBadgeRepository, EventMetric,
        // LocalDataManager), 185 (auth.UserSessionHandler),
        // the unnamed ids have no known binding.
        else -> throw AssertionError(id)
    }
}
