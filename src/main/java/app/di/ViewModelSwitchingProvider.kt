package app.di

import account.settings.AccountSettingsViewModel
import account.settings.ViewModelFactories
import androidx.lifecycle.PageViewObserver
import app.action.LibraryRecentViewModel
import app.action2.SeriesViewModel
import app.analytics.UnlockAnalytics
import analytics.AnalyticsHelper
import app.auth.EmailAuthViewModel
import app.base.BillingViewModel
import app.billing.BillingManager
import app.cache.LocalCache
import app.comments.PagedViewModel
import app.coroutines.DispatchingUseCase
import app.coroutines.EpisodeFlowUseCase
import app.coroutines.EpisodeRequestHandler
import app.coroutines.KeyTierSuspendAction
import app.coroutines.RepositoryAction
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesAuthUseCase
import app.coroutines.SeriesLoader
import app.coroutines.SeriesMuteUpdater
import app.coroutines.WufReminderScheduler
import app.download.DownloadViewModel
import ads.InkEarnViewModel
import app.episode.LibraryViewModel as LikedEpisodesViewModel
import app.episode.ui.EpisodeViewModel
import app.events.ObservationUseCase
import app.events.TransactionAction
import app.events.UserBalanceAction
import app.events.UserBalanceStateProvider
import app.events.UserSeriesAction
import app.norlevex.ui.NorleVexSignalsViewModel
import app.entry.EntryViewModel
import app.fragment.InboxViewModel
import library.LibraryViewModel as FreeEpisodesViewModel
import app.holder.TaggedHolder
import app.hilt.TransactionViewModel
import app.landing.ZaltaNixLoadUseCase
import app.landing.ZaltaNixUseCase
import app.zaltanix.ZaltaNixViewModel
import app.zaltanix.LandingViewModel
import app.zaltanix.SeriesLandingViewModel
import app.library.LibraryViewModel as LibrarySubscribedViewModel
import app.library2.LibraryUpdatesViewModel
import app.main.MainViewModel as MainActivityViewModel
import app.navigation.NavigationViewModel
import app.network.NetworkStateTracker
import app.coroutines3.PagedListViewModel as NoticeViewModel
import app.notification.params.SearchAction
import app.notification.push.NotificationHelper
import app.params.AppBadgeHandler
import app.params.AppSetup
import app.params.PreferenceTask
import app.params.StartupTask
import app.params2.LibraryFreeEpisodeViewModel
import app.params2.WaitUntilFreeSeriesLoader
import app.parcel.SeriesMenuViewModel
import app.preferences.PreferenceReader
import app.rating.RateMePrompt
import app.recommendation.FavoriteRecommendationsViewModel
import app.redeem.RedeemActions
import app.resource.InboxViewModel as InboxGiftHostViewModel
import app.resource.InboxGiftViewModel
import app.resources10.MenuViewModel
import app.resources11.SessionViewModel
import app.resources13.HomeSubTabViewModel
import app.resources13.ListingViewModel
import com.lantania.data.repository.layout.HomeSectionTypeRepository
import homesection.HomeSectionParams
import app.resources13.MainViewModel
import app.resources16.ProfileViewModel
import app.resources17.SettingsHomeViewModel
import app.resources2.LibraryUpdatedViewModel
import app.resources3.InkShopViewModel
import app.resources5.InkBalanceManager
import app.resources5.UserSessionHolder
import app.resources8.RedeemCodeViewModel
import app.resources9.SearchViewModel
import download.DeleteDownloadUseCase
import download.DownloadScheduler
import app.series.SeriesDetailViewModel
import app.series.tag.SeriesByTagViewModel
import app.series3.InboxGiftAnalyticsHandler
import app.series3.InboxLoader
import app.session.UnlockTutorialStateUseCase
import app.settings.LanguageViewModel
import app.settings2.StorageSettingsViewModel
import app.splash.SplashViewModel
import app.support.SupportViewModel
import app.supporter.ui.SupporterListViewModel
import app.ui.base.SignUpProfileViewModel
import app.ui2.PagedListViewModel as TransactionListViewModel
import app.ui3.UnlockTutorialViewModel
import app.lantania.unlock.UnlockContext
import app.lantania.unlock.UserDataViewModel
import app.viewmodel.AppUpdateViewModel
import app.viewmodel.SupporterDataProvider
import app.webview.WebViewViewModel
import auth.AuthAction
import browse.BrowseUseCase
import comment.actions.CommentUseCase
import com.lantania.auth.SessionManager
import com.lantania.data.datasource.inbox.InboxGiftCacheDataSourceImpl
import com.lantania.data.repository.ads.AdCampaignRepository
import com.lantania.data.repository.ads.EarningRepository
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.app.AppNoticeRepository
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.auth.AuthRepository
import com.lantania.data.repository.browse.BrowseRepository
import com.lantania.data.repository.collection.CollectionRepository
import com.lantania.data.repository.comment.CommentRepository
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.repository.genre.GenreRepository
import com.lantania.data.repository.inbox.InboxGiftDataRepository
import com.lantania.data.repository.inbox.InboxGiftRemoteDataSource
import com.lantania.data.repository.layout.MenuRepository
import com.lantania.data.repository.library.LibraryCommentHistoryRepository
import com.lantania.data.repository.library.LibraryFreeEpisodeRepository
import com.lantania.data.repository.library.LibraryLikedEpisodeRepository
import com.lantania.data.repository.library.LibraryRecentRepository
import com.lantania.data.repository.library.LibraryStatusRepository
import com.lantania.data.repository.library.LibrarySubscribedRepository
import com.lantania.data.repository.library.LibraryUpdatedRepository
import com.lantania.data.repository.library.LibraryWaitUntilFreeSeriesRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.data.repository.marketing.ReadingCampaignRepository
import com.lantania.data.repository.marketing.WebViewEventRepository
import com.lantania.data.repository.purchase.InAppPurchaseRepository
import com.lantania.data.repository.redeemcode.RedeemCodeRepository
import com.lantania.data.repository.search.SearchRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.series.SeriesNavigationRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.support.SupportRepository
import com.lantania.data.repository.support.SupporterRepository
import com.lantania.data.repository.user.RedeemRepository
import com.lantania.data.repository.user.TransactionRepository
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.data.repository.user.UserSeriesRepository
import eventchannel.EventChannel
import inbox.InboxViewModel as InboxMessageViewModel
import inbox.InboxDetailViewModel
import javax.inject.Provider
import pagedlist.PagedListViewModel
import androidx.work.WorkManager as PaymentClient
import settings.ui.SettingsViewModel

/** Builds the use case or view model selected by [id]. */
class ViewModelSwitchingProvider(
    val component: AppComponent,
    val subComponent: UseCaseFactory,
    val id: Int,
) : Provider<Any> {
    /**
     * Returns a view model or use case picked by id, typed as Any, so the caller must cast the
     * result; an id wired to the wrong type fails at that cast rather than here. Branches that
     * call a constructor directly build a new instance on every call. The others return whatever
     * their ViewModelFactories method returns. Each get() on a provider and each create* call is a
     * separate call, so two consumers in one branch share an object only if that provider or
     * factory method hands back a shared one.
     */
    override fun get(): Any {
        // id is fixed when the provider is built, so one provider always takes the same branch.
        // Only 0 through 72 are handled. Nothing checks id at construction, so any other value
        // passes silently until the first get(), which then throws an AssertionError carrying the
        // id.
        return when (id) {
            // The local names in these factory branches do not follow the factory method they
            // call, for example rankingViewModel holds what createAgeVerificationViewModel
            // returns. Go by the factory call, not the variable, when tracing which screen a
            // branch serves. Here the owner comes from UseCaseFactory.getOwner(subComponent),
            // while the constructor branches from 20 onward read subComponent.owner directly.
            0 -> {
                // Branches 0 to 16 and 18 share one shape: build through ViewModelFactories, run the
                // matching UseCaseFactory.injectTarget* on the result, then return it. The
                // injection must come before the return, or the caller receives the instance
                // without whatever that injector applies.
                val rankingViewModel =
                    ViewModelFactories.createAgeVerificationViewModel(
                        UseCaseFactory.getOwner(subComponent),
                        subComponent.createMainUseCase(),
                    )
                // injectTarget only receives the instance after the factory call has returned, so
                // anything it sets on the view model arrives after the constructor and init blocks
                // have already run. Code in those blocks cannot rely on it.
                UseCaseFactory.injectTarget(subComponent, rankingViewModel)
                // As the last expression of the block, this is the when's value for id 0 and
                // leaves get() typed as Any.
                rankingViewModel
            }

            // Social auth mixes two sources for a single sign-on dependency: one from
            // subComponent.createSingleSignOnUseCase() and one from
            // component.provideSingleSignOnUseCase(). They are separate calls on separate objects,
            // so the view model gets two independent references.
            1 -> {
                // Arguments are evaluated left to right, so the subComponent use case is created
                // before the component one is asked for.
                val libraryViewModel =
                    ViewModelFactories.createSocialAuthViewModel(
                        subComponent.createSingleSignOnUseCase(),
                        component.provideSingleSignOnUseCase(),
                        subComponent.createMainUseCase(),
                    )
                // The same subComponent is passed to injectTarget as supplied the use cases above,
                // so injection draws from the same graph as construction.
                UseCaseFactory.injectTarget(subComponent, libraryViewModel)
                // Returned with the static type erased to Any; the caller's cast decides whether
                // id 1 is wired to the right consumer.
                libraryViewModel
            }

            // This factory takes no arguments. Any collaborators the best collection sheet needs
            // can therefore only come from inside the factory or from the injectTarget call that
            // follows.
            2 -> {
                // authViewModel is only the local name; the value is the best collection sheet
                // view model.
                val authViewModel =
                    ViewModelFactories.createBestCollectionSheetViewModel()
                // For a factory with no constructor arguments, this call is the one place where
                // this provider can hand the instance anything.
                UseCaseFactory.injectTarget(subComponent, authViewModel)
                // Returned as Any with injection already applied.
                authViewModel
            }

            // Campaign detail gets only two use cases, both from UseCaseFactory, so this branch
            // reads no repository provider directly and needs no cast.
            3 -> {
                // createAppSettingsUseCase is called only in this branch of the provider.
                val accountViewModel =
                    ViewModelFactories.createCampaignDetailViewModel(
                        subComponent.createAdCampaignUseCase(),
                        subComponent.createAppSettingsUseCase(),
                    )
                // Injection follows the same order as in every factory branch, after construction
                // and before return.
                UseCaseFactory.injectTarget(subComponent, accountViewModel)
                // Returned as Any.
                accountViewModel
            }

            // createUserProfileUseCase and createSingleSignOnLoginUseCase are paired here and
            // again in branch 59. Each branch makes its own calls, so the two screens share those
            // use cases only if UseCaseFactory returns shared objects.
            4 -> {
                // syncViewModel holds the settings profile view model built by this factory.
                val syncViewModel =
                    ViewModelFactories.createSettingsProfileViewModel(
                        subComponent.createUserProfileUseCase(),
                        subComponent.createSingleSignOnLoginUseCase(),
                    )
                // Injection again runs on the finished instance.
                UseCaseFactory.injectTarget(subComponent, syncViewModel)
                // Returned as Any.
                syncViewModel
            }

            // The two inline wrappers are built over provider results cast to CollectionRepository
            // and SeriesRepository. If either provider yields another type, the cast throws before
            // createCollectionViewModel is entered. getOwner has already run by then, because
            // arguments are evaluated left to right.
            5 -> {
                // Six arguments in order: owner, collection wrapper, series wrapper, then three
                // UseCaseFactory use cases.
                val extrasViewModel =
                    ViewModelFactories.createCollectionViewModel(
                        UseCaseFactory.getOwner(subComponent),
                        RepositoryUseCase(
                            subComponent.appComponent.collectionRepository.get() as CollectionRepository,
                        ),
                        RepositoryAction(subComponent.appComponent.seriesRepository.get() as SeriesRepository),
                        subComponent.createBrowseListUseCase(),
                        subComponent.createAnalyticsSessionUseCase(),
                        subComponent.createGenreDetailUseCase(),
                    )
                // Applied after all six dependencies are in place.
                UseCaseFactory.injectTarget(subComponent, extrasViewModel)
                // Returned as Any.
                extrasViewModel
            }

            // The comment screen receives nine arguments. Only the CommentUseCase is built inline,
            // over a cast CommentRepository with the flag 0. The same construction appears in
            // branches 11 and 71, each building its own CommentUseCase object.
            6 -> {
                // paramViewModel is the local for the comment view model.
                val paramViewModel =
                    ViewModelFactories.createCommentViewModel(
                        subComponent.createCommentListUseCase(),
                        subComponent.createCommentDetailUseCase(),
                        subComponent.createCommentReplyUseCase(),
                        subComponent.createAnalyticsCommentUseCase(),
                        CommentUseCase(
                            subComponent.appComponent.commentRepository.get() as CommentRepository,
                            0,
                        ),
                        subComponent.createAdsUseCase(),
                        subComponent.createCommentHistoryUseCase(),
                        subComponent.createSessionUseCase(),
                        subComponent.createSingleSignOnLoginUseCase(),
                    )
                // Injection runs after all nine use cases are handed over.
                UseCaseFactory.injectTarget(subComponent, paramViewModel)
                // Returned as Any.
                paramViewModel
            }

            // Account loading depends on a single sign-in use case.
            7 -> {
                // viewModel holds what createAccountLoadingViewModel returns.
                val viewModel =
                    ViewModelFactories.createAccountLoadingViewModel(subComponent.createSignInUseCase())
                // Same post-construction injection as the other factory branches.
                UseCaseFactory.injectTarget(subComponent, viewModel)
                // Returned as Any.
                viewModel
            }

            // PaymentClient is the import alias of androidx.work.WorkManager. paymentClient is
            // looked up twice here, once for StartupTask and once for ObservationUseCase, so the
            // two share a manager only if that provider returns the same instance.
            // DeleteDownloadUseCase is built with the flag 1, the same value as the first argument
            // of branch 9.
            8 -> {
                // libraryViewModel2 holds the downloaded-episode view model.
                val libraryViewModel2 =
                    ViewModelFactories.createDownloadedEpisodeViewModel(
                        subComponent.createOfflineDownloadUseCase(),
                        DeleteDownloadUseCase(subComponent.appComponent.downloadRepository.get() as DownloadRepository, 1),
                        StartupTask(
                            subComponent.appComponent.paymentClient.get() as PaymentClient,
                            subComponent.appComponent.downloadScheduler.get() as DownloadScheduler,
                        ),
                        ObservationUseCase(subComponent.appComponent.paymentClient.get() as PaymentClient),
                    )
                // Injected after its four download-related dependencies exist.
                UseCaseFactory.injectTarget(subComponent, libraryViewModel2)
                // Returned as Any.
                libraryViewModel2
            }

            // Two DeleteDownloadUseCase objects are built, each over its own downloadRepository
            // lookup: flag 1 first, then flag 0. The factory tells them apart only by position, so
            // swapping the two lines would silently swap which one it treats as which.
            9 -> {
                // feedViewModel is the local for the content list view model.
                val feedViewModel =
                    ViewModelFactories.createContentListViewModel(
                        DeleteDownloadUseCase(subComponent.appComponent.downloadRepository.get() as DownloadRepository, 1),
                        DeleteDownloadUseCase(subComponent.appComponent.downloadRepository.get() as DownloadRepository, 0),
                        subComponent.createDownloadUseCase(),
                    )
                // Injection follows construction.
                UseCaseFactory.injectTarget(subComponent, feedViewModel)
                // Returned as Any.
                feedViewModel
            }

            // Episode unlock gets two SeriesActionUseCase objects with different pairs:
            // earningRepository with sessionManager, then appEnvironment with appRepository.
            // Branch 72 calls the same factory with different use cases in those positions, so the
            // two ids produce differently wired instances of whatever this factory returns.
            10 -> {
                // libraryViewModel3 holds the episode unlock view model.
                val libraryViewModel3 =
                    ViewModelFactories.createEpisodeUnlockViewModel(
                        UseCaseFactory.getOwner(subComponent),
                        subComponent.createFeedSeriesListUseCase(),
                        SeriesActionUseCase(
                            subComponent.appComponent.earningRepository.get() as EarningRepository,
                            subComponent.appComponent.sessionManager.get() as SessionManager,
                        ),
                        SeriesActionUseCase(
                            subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                            subComponent.appComponent.appRepository.get() as AppRepository,
                        ),
                        subComponent.createEarningUseCase(),
                        subComponent.createUserPrefsUseCase(),
                        subComponent.createSessionUseCase(),
                    )
                // Injection runs after construction.
                UseCaseFactory.injectTarget(subComponent, libraryViewModel3)
                // Returned as Any.
                libraryViewModel3
            }

            // This call takes 25 positional arguments. Kotlin evaluates them left to right, so
            // every get() and create* below runs in the listed order before
            // createEpisodeViewModel is entered. A failed cast part way through therefore
            // leaves the earlier objects built and discarded.
            11 -> {
                // downloadViewModel is the local name, but it holds the episode view model from
                // createEpisodeViewModel. Branch 71 calls the same factory with several different
                // arguments in the same positions, so changes meant for one id must be checked
                // against the other.
                val downloadViewModel =
                    ViewModelFactories.createEpisodeViewModel(
                        UseCaseFactory.getOwner(subComponent),
                        subComponent.createAppConfigUseCase(),
                        PreferenceTask(subComponent.appComponent.appEnvironment.get() as PreferenceReader, 2),
                        RepositoryUseCase(subComponent.appComponent.notificationProvider.get() as UserSessionHolder),
                        subComponent.createUserDataViewModel(),
                        RepositoryAction(subComponent.appComponent.seriesRepository.get() as SeriesRepository),
                        subComponent.createEpisodeCommentUseCase(),
                        subComponent.createRepositoryUseCase(),
                        subComponent.createCompositeUseCase(),
                        subComponent.createSeriesListUseCase(),
                        SeriesLoader(subComponent.appComponent.seriesRepository.get() as SeriesRepository, 0),
                        subComponent.createAnalyticsTrackingUseCase(),
                        subComponent.createAnalyticsEpisodeUseCase(),
                        CommentUseCase(subComponent.appComponent.commentRepository.get() as CommentRepository, 0),
                        KeyTierSuspendAction(subComponent.appComponent.provideSeriesKeyTierModelRepository(), 0),
                        subComponent.createSeriesNavigationUseCase(),
                        subComponent.createSeriesToggleUseCase(),
                        subComponent.createAnalyticsSessionUseCase(),
                        subComponent.createPreferenceStoreUseCase(),
                        subComponent.createSeriesUpdateUseCase(),
                        subComponent.createAppInfoUseCase(),
                        subComponent.createEpisodeNavigationUseCase(),
                        subComponent.createSessionUseCase(),
                        subComponent.createUserPrefsUseCase(),
                        EventChannel(subComponent.appComponent.ssoProvider.get() as AnalyticsHelper),
                    )
                // Injection is applied only after all 25 dependencies have been built and passed.
                UseCaseFactory.injectTarget(subComponent, downloadViewModel)
                // Returned as Any.
                downloadViewModel
            }

            // Event list depends on a single event use case.
            12 -> {
                // feedViewModel2 holds the event list view model.
                val feedViewModel2 =
                    ViewModelFactories.createEventListViewModel(subComponent.createEventUseCase())
                // Same injection step as the other factory branches.
                UseCaseFactory.injectTarget(subComponent, feedViewModel2)
                // Returned as Any.
                feedViewModel2
            }

            // Four favorite-genre use cases, all from UseCaseFactory, so there is no provider
            // lookup or cast in this branch.
            13 -> {
                // settingsViewModel holds the favorite genre view model.
                val settingsViewModel =
                    ViewModelFactories.createFavoriteGenreViewModel(
                        subComponent.createFavoriteGenreUseCase(),
                        subComponent.createFavoriteGenreSelectorUseCase(),
                        subComponent.createFavoriteGenreRecommendUseCase(),
                        subComponent.createFavoriteGenreRankUseCase(),
                    )
                // Injected after construction.
                UseCaseFactory.injectTarget(subComponent, settingsViewModel)
                // Returned as Any.
                settingsViewModel
            }

            // The find-password screen receives only the auth check use case.
            14 -> {
                // bannerViewModel holds the find password view model.
                val bannerViewModel =
                    ViewModelFactories.createFindPasswordViewModel(
                        subComponent.createAuthCheckUseCase(),
                    )
                // Injection follows construction.
                UseCaseFactory.injectTarget(subComponent, bannerViewModel)
                // Returned as Any.
                bannerViewModel
            }

            // The WelnoVel view model gets a loader and a sync use case, both from UseCaseFactory.
            15 -> {
                // detailViewModel holds the WelnoVel view model.
                val detailViewModel =
                    ViewModelFactories.createWelnoVelViewModel(
                        subComponent.createWelnoVelLoader(),
                        subComponent.createWelnoVelSyncUseCase(),
                    )
                // Injected after construction.
                UseCaseFactory.injectTarget(subComponent, detailViewModel)
                // Returned as Any.
                detailViewModel
            }

            // Genre browse takes owner first, then five UseCaseFactory results.
            // createPreferenceLoader is also used by branch 71, and createGenreDetailUseCase by
            // many library and series branches.
            16 -> {
                // libraryViewModel4 holds the genre browse view model.
                val libraryViewModel4 =
                    ViewModelFactories.createGenreBrowseViewModel(
                        UseCaseFactory.getOwner(subComponent),
                        subComponent.createGenreListUseCase(),
                        subComponent.createBrowseUseCase(),
                        subComponent.createPreferenceLoader(),
                        subComponent.createPreferenceAdsUseCase(),
                        subComponent.createGenreDetailUseCase(),
                    )
                // Injection follows construction.
                UseCaseFactory.injectTarget(subComponent, libraryViewModel4)
                // Returned as Any.
                libraryViewModel4
            }

            // A direct constructor with no step after it: no injectTarget and no analyticsHelper
            // assignment. The session use case is its only dependency.
            17 -> {
                // The new instance is the branch value as it stands.
                SessionViewModel(subComponent.createSessionUseCase())
            }

            // createListingViewModel is a factory path. Branch 70 constructs ListingViewModel
            // directly with other arguments, so the two ids are wired differently.
            18 -> {
                // welcomeFragVM holds what createListingViewModel returns.
                val welcomeFragVM =
                    ViewModelFactories.createListingViewModel(
                        UseCaseFactory.getOwner(subComponent),
                        subComponent.createHomeSectionListUseCase(),
                        subComponent.createHomeSectionDetailUseCase(),
                        subComponent.createHomeLayoutUseCase(),
                    )
                // Injection follows construction.
                UseCaseFactory.injectTarget(subComponent, welcomeFragVM)
                // Returned as Any.
                welcomeFragVM
            }

            // Constructed directly rather than through ViewModelFactories, yet still passed
            // through injectTarget, unlike the bare constructor in branch 17.
            19 -> {
                // The owner is its only constructor argument.
                val extrasViewModel2 = HomeSubTabViewModel(UseCaseFactory.getOwner(subComponent))
                // Injection on the already built sub-tab view model.
                UseCaseFactory.injectTarget(subComponent, extrasViewModel2)
                // Returned as Any.
                extrasViewModel2
            }

            // MainViewModel here resolves to app.resources13.MainViewModel. Branch 41 builds
            // app.main.MainViewModel under the alias MainActivityViewModel. The owner comes from
            // the subComponent.owner property rather than UseCaseFactory.getOwner.
            20 -> {
                // The menu repository is wrapped inline in a RepositoryUseCase, and its cast runs
                // before the constructor.
                MainViewModel(
                    subComponent.owner,
                    RepositoryUseCase(
                        subComponent.appComponent.menuRepository.get() as MenuRepository,
                    ),
                    subComponent.createEarningUseCase(),
                    subComponent.createPreferenceStoreUseCase(),
                    subComponent.createSessionUseCase(),
                    subComponent.createUserPrefsUseCase(),
                ).apply {
                    // apply runs after the constructor returns, so the helper is set as a
                    // property. Init code in the view model cannot see it, and a failed cast here
                    // throws after the instance already exists, discarding it.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // InboxViewModel is app.fragment.InboxViewModel, distinct from the two aliased inbox
            // classes in branches 23 and 24. provideInboxActivityLogDataRepository is called three
            // times in this argument list, so the wrappers share a repository only if that method
            // returns one instance.
            21 -> {
                // RepositoryUseCase gets the flag 9 here; branch 25 builds the same wrapper with
                // the same flag.
                InboxViewModel(
                    subComponent.owner,
                    SeriesActionUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.provideInboxActivityLogDataRepository(),
                    ),
                    component.provideUserUseCase(),
                    RepositoryUseCase(
                        subComponent.appComponent.provideInboxActivityLogDataRepository(),
                        9,
                    ),
                    SeriesActionUseCase(
                        subComponent.appComponent.provideInboxMessageDataRepository(),
                        subComponent.appComponent.provideInboxActivityLogDataRepository(),
                    ),
                    subComponent.createSessionUseCase(),
                ).apply {
                    // The helper is assigned last, after the user and session use cases are in
                    // place.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // InboxDetailViewModel takes no owner, unlike the other inbox branches.
            // provideInboxMessageDataRepository is called three times across RedeemActions,
            // InboxLoader and SupporterDataProvider.
            22 -> {
                // Nested arguments are built inside out. UnlockAnalytics is created before
                // SupporterDataProvider, and both exist before InboxDetailViewModel's constructor runs,
                // so three sessionManager lookups happen before the view model does.
                InboxDetailViewModel(
                    RedeemActions(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.provideInboxMessageDataRepository(),
                    ),
                    InboxLoader(subComponent.appComponent.provideInboxMessageDataRepository(), 2),
                    SupporterDataProvider(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.provideInboxMessageDataRepository(),
                        UnlockAnalytics(
                            subComponent.appComponent.sessionManager.get() as SessionManager,
                            subComponent.appComponent.ssoProvider.get() as AnalyticsHelper,
                            subComponent.appComponent.analyticsRepository.get() as AnalyticsRepository,
                        ),
                    ),
                    subComponent.createSessionUseCase(),
                ).apply {
                    // ssoProvider is consulted twice in this branch, once inside UnlockAnalytics
                    // and once here. The view model and its analytics wrapper hold the same helper
                    // only if that provider returns one instance.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // InboxMessageViewModel is inbox.InboxViewModel. SupporterDataProvider is built here
            // from context, inbox message repository and series repository. Branches 22, 25 and 66
            // build it from other argument lists, so each branch's provider is wired to different
            // sources.
            23 -> {
                // The session and reading campaign lookups go through component directly, while
                // the rest use subComponent.appComponent. These reach the same objects only if
                // both references resolve to one component.
                InboxMessageViewModel(
                    subComponent.owner,
                    SupporterDataProvider(
                        subComponent.appComponent.contextModule.context,
                        subComponent.appComponent.provideInboxMessageDataRepository(),
                        subComponent.appComponent.seriesRepository.get() as SeriesRepository,
                    ),
                    SeriesActionUseCase(
                        component.sessionManager.get() as SessionManager,
                        component.readingCampaignRepository.get() as ReadingCampaignRepository,
                    ),
                    InboxLoader(subComponent.appComponent.provideInboxMessageDataRepository(), 1),
                    InboxLoader(subComponent.appComponent.provideInboxMessageDataRepository(), 0),
                    SeriesActionUseCase(
                        subComponent.appComponent.provideInboxMessageDataRepository(),
                        subComponent.appComponent.provideInboxActivityLogDataRepository(),
                    ),
                    subComponent.createSessionUseCase(),
                ).apply {
                    // Assigned after all seven constructor arguments exist.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // InboxGiftHostViewModel is app.resource.InboxViewModel. It is built from the owner
            // alone and, unlike branch 25, gets no analyticsHelper.
            24 -> {
                // Returned as Any with nothing applied after construction.
                InboxGiftHostViewModel(subComponent.owner)
            }

            // Two separate InboxGiftDataRepository objects are constructed, each with its own new
            // InboxGiftCacheDataSourceImpl. SupporterDataProvider and InboxGiftAnalyticsHandler
            // therefore never share a gift repository object, even when localCache and the remote
            // source providers return shared instances.
            25 -> {
                // Constructor argument order: owner, supporter data provider, analytics handler,
                // activity log wrapper, user use case, then two session use cases.
                InboxGiftViewModel(
                    subComponent.owner,
                    SupporterDataProvider(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        InboxGiftDataRepository(
                            InboxGiftCacheDataSourceImpl(subComponent.appComponent.localCache.get() as LocalCache),
                            subComponent.appComponent.inboxGiftRemoteDataSource.get() as InboxGiftRemoteDataSource,
                        ),
                        subComponent.appComponent.welnoVelRepository.get() as WelnoVelRepository,
                    ),
                    InboxGiftAnalyticsHandler(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.ssoProvider.get() as AnalyticsHelper,
                        subComponent.appComponent.analyticsRepository.get() as AnalyticsRepository,
                        InboxGiftDataRepository(
                            InboxGiftCacheDataSourceImpl(subComponent.appComponent.localCache.get() as LocalCache),
                            subComponent.appComponent.inboxGiftRemoteDataSource.get() as InboxGiftRemoteDataSource,
                        ),
                    ),
                    RepositoryUseCase(subComponent.appComponent.provideInboxActivityLogDataRepository(), 9),
                    component.provideUserUseCase(),
                    subComponent.createSessionUseCase(),
                    subComponent.createSessionStateUseCase(),
                ).apply {
                    // The helper is set after the gift view model and both gift repositories
                    // exist.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // earningRepository is looked up twice, once inside DispatchingUseCase's nested
            // SeriesActionUseCase and once for the standalone SeriesActionUseCase. The second
            // pairs it with inkBalanceManager rather than sessionManager, so the two wrappers are
            // wired differently.
            26 -> {
                // Nested arguments are built inside out: the inner SeriesActionUseCase exists
                // before the outer DispatchingUseCase that receives it.
                InkEarnViewModel(
                    DispatchingUseCase(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        SeriesActionUseCase(
                            subComponent.appComponent.earningRepository.get() as EarningRepository,
                            subComponent.appComponent.sessionManager.get() as SessionManager,
                        ),
                        subComponent.appComponent.adCampaignRepository.get() as AdCampaignRepository,
                    ),
                    subComponent.createEarningUseCase(),
                    SeriesActionUseCase(
                        subComponent.appComponent.earningRepository.get() as EarningRepository,
                        subComponent.appComponent.inkBalanceManager.get() as InkBalanceManager,
                    ),
                    DispatchingUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.userRepository.get() as UserRepository,
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                    ),
                    subComponent.createSessionUseCase(),
                    subComponent.createUserPrefsUseCase(),
                ).apply {
                    // Assigned after all six dependencies are built.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // billingManager is taken from component for the first argument and from
            // subComponent.appComponent for RedeemActions. deviceId is cast to String, so a null
            // or non-string device id throws here before the view model is created.
            27 -> {
                // The first argument is the billing manager itself, not a use case wrapper.
                BillingViewModel(
                    component.billingManager.get() as BillingManager,
                    RedeemActions(
                        subComponent.appComponent.billingManager.get() as BillingManager,
                        subComponent.appComponent.inAppPurchaseRepository.get() as InAppPurchaseRepository,
                    ),
                    subComponent.createSessionAnalyticsUseCase(),
                    component.deviceId.get() as String,
                    subComponent.createSessionUseCase(),
                    subComponent.createUserPrefsUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // The ink shop is built entirely from UseCaseFactory results, so this branch has no
            // casts until the helper assignment.
            28 -> {
                // createSessionRefreshUseCase also feeds branches 29 and 42.
                InkShopViewModel(
                    subComponent.createPreferenceStoreUseCase(),
                    subComponent.createAnalyticsSessionUseCase(),
                    subComponent.createSessionRefreshUseCase(),
                    subComponent.createSessionUseCase(),
                    subComponent.createUserPrefsUseCase(),
                ).apply {
                    // The only cast in this branch.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // PagedListViewModel here is pagedlist.PagedListViewModel. TransactionAction is built
            // with 0 in this branch, 1 in branch 52 and 2 in branch 64, each over its own
            // transactionRepository lookup.
            29 -> {
                // Four arguments: the transaction action, then refresh, session and prefs use
                // cases.
                PagedListViewModel(
                    TransactionAction(
                        subComponent.appComponent.transactionRepository.get() as TransactionRepository,
                        0,
                    ),
                    subComponent.createSessionRefreshUseCase(),
                    subComponent.createSessionUseCase(),
                    subComponent.createUserPrefsUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // LandingViewModel is the only constructor here that takes the owner after another
            // argument rather than first.
            30 -> {
                // The ZaltaNix repository comes from a provide* method, so no cast is needed for
                // it.
                val landingViewModel =
                    LandingViewModel(
                        ZaltaNixUseCase(subComponent.appComponent.provideZaltaNixDataRepository()),
                        subComponent.owner,
                    )
                // The analytics helper is resolved but not assigned here.
                subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                // Returned without an analyticsHelper assignment. The cast above still runs, so a
                // wrongly bound ssoProvider still throws in this branch.
                landingViewModel
            }

            // The ZaltaNix view model takes owner first and one load use case.
            31 -> {
                // This branch and branch 30 use different wrappers, ZaltaNixLoadUseCase and
                // ZaltaNixUseCase, over separate createZaltaNixRepository() calls.
                ZaltaNixViewModel(
                    subComponent.owner,
                    ZaltaNixLoadUseCase(subComponent.appComponent.provideZaltaNixDataRepository()),
                ).apply {
                    // Assigned after construction, unlike the landing branch just above.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // PagedViewModel is the app.comments class, built over a comment-history repository
            // wrapper and the session use case.
            32 -> {
                // The cast to LibraryCommentHistoryRepository runs before the wrapper is
                // constructed.
                PagedViewModel(
                    RepositoryUseCase(subComponent.appComponent.libraryCommentHistoryRepository.get() as LibraryCommentHistoryRepository),
                    subComponent.createSessionUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // FreeEpisodesViewModel is library.LibraryViewModel. It receives two
            // LibraryFreeEpisodeViewModel objects as plain constructor arguments, built with 0 and
            // 1 over separate repository lookups, and their order decides which position each
            // fills.
            33 -> {
                // Four arguments: the two free-episode objects, then session and genre detail use
                // cases.
                FreeEpisodesViewModel(
                    LibraryFreeEpisodeViewModel(
                        subComponent.appComponent.libraryFreeEpisodeRepository.get() as LibraryFreeEpisodeRepository,
                        0,
                    ),
                    LibraryFreeEpisodeViewModel(
                        subComponent.appComponent.libraryFreeEpisodeRepository.get() as LibraryFreeEpisodeRepository,
                        1,
                    ),
                    subComponent.createSessionUseCase(),
                    subComponent.createGenreDetailUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // LikedEpisodesViewModel is app.episode.LibraryViewModel, a different class from the
            // other LibraryViewModel aliases.
            34 -> {
                // Built over a liked-episode repository wrapper plus the session and genre detail
                // use cases.
                LikedEpisodesViewModel(
                    RepositoryUseCase(subComponent.appComponent.libraryLikedEpisodeRepository.get() as LibraryLikedEpisodeRepository),
                    subComponent.createSessionUseCase(),
                    subComponent.createGenreDetailUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // libraryRecentRepository, sessionManager and appEnvironment are each looked up twice,
            // once per wrapper, so the wrappers share those objects only if the providers return
            // single instances.
            35 -> {
                // PreferenceTask gets 7 here; other branches pass their own values to the same
                // constructor.
                LibraryRecentViewModel(
                    DispatchingUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        subComponent.appComponent.libraryRecentRepository.get() as LibraryRecentRepository,
                    ),
                    SeriesActionUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.libraryRecentRepository.get() as LibraryRecentRepository,
                    ),
                    PreferenceTask(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        7,
                    ),
                    subComponent.createSessionUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // LibrarySubscribedViewModel is app.library.LibraryViewModel. seriesMuteUpdater comes
            // from component rather than subComponent.appComponent, as it does in branch 51.
            36 -> {
                // Six arguments, starting with a SeriesActionUseCase over the subscribed
                // repository.
                LibrarySubscribedViewModel(
                    SeriesActionUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.librarySubscribedRepository.get() as LibrarySubscribedRepository,
                    ),
                    subComponent.createSeriesListUseCase(),
                    component.seriesMuteUpdater.get() as SeriesMuteUpdater,
                    subComponent.createSessionUseCase(),
                    subComponent.createSessionStateUseCase(),
                    subComponent.createGenreDetailUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // LibraryUpdatesViewModel from app.library2 and LibraryUpdatedViewModel in the next
            // branch are different classes, though both take createLibraryUseCase and a
            // RepositoryUseCase over libraryUpdatedRepository.
            37 -> {
                // Four arguments; the library use case comes first.
                LibraryUpdatesViewModel(
                    subComponent.createLibraryUseCase(),
                    RepositoryUseCase(subComponent.appComponent.libraryUpdatedRepository.get() as LibraryUpdatedRepository),
                    subComponent.createSessionUseCase(),
                    subComponent.createGenreDetailUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // Two PreferenceTask objects are built with 5 and 6, each over its own appEnvironment
            // lookup. They sit in the first and third positions, so reordering them changes which
            // one the view model uses where.
            38 -> {
                // LibraryUpdatedViewModel is app.resources2.LibraryUpdatedViewModel.
                LibraryUpdatedViewModel(
                    PreferenceTask(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        5,
                    ),
                    SeriesActionUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.libraryStatusRepository.get() as LibraryStatusRepository,
                    ),
                    PreferenceTask(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        6,
                    ),
                    subComponent.createLibraryUseCase(),
                    RepositoryUseCase(subComponent.appComponent.libraryUpdatedRepository.get() as LibraryUpdatedRepository),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // SeriesViewModel is app.action2.SeriesViewModel. Two WaitUntilFreeSeriesLoader
            // objects with 0 and 1 go first, each over its own repository lookup.
            39 -> {
                // Four arguments, ending with session and genre detail use cases.
                SeriesViewModel(
                    WaitUntilFreeSeriesLoader(
                        subComponent.appComponent.libraryWaitUntilFreeSeriesRepository.get() as LibraryWaitUntilFreeSeriesRepository,
                        0,
                    ),
                    WaitUntilFreeSeriesLoader(
                        subComponent.appComponent.libraryWaitUntilFreeSeriesRepository.get() as LibraryWaitUntilFreeSeriesRepository,
                        1,
                    ),
                    subComponent.createSessionUseCase(),
                    subComponent.createGenreDetailUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // Built with no arguments and returned with no injection or helper assignment.
            40 -> {
                // Returned as Any with nothing else applied.
                NavigationViewModel()
            }

            // MainActivityViewModel is app.main.MainViewModel and takes 17 arguments, all built
            // left to right before the constructor runs. AppBadgeHandler is passed 1 first and 0
            // second, the reverse of numeric order.
            41 -> {
                // inkBalanceManager is looked up twice, for UserBalanceAction and
                // UserBalanceStateProvider. ssoProvider is read for UserBalanceAction and again in
                // apply.
                MainActivityViewModel(
                    AppBadgeHandler(
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        1,
                    ),
                    AppBadgeHandler(
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        0,
                    ),
                    DispatchingUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.appRepository.get() as AppRepository,
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                    ),
                    PreferenceTask(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        3,
                    ),
                    subComponent.createAppConfigUseCase(),
                    UserBalanceAction(
                        subComponent.appComponent.inkBalanceManager.get() as InkBalanceManager,
                        subComponent.appComponent.ssoProvider.get() as AnalyticsHelper,
                        0,
                    ),
                    subComponent.createUserDataViewModel(),
                    subComponent.createSeriesListUseCase(),
                    RepositoryAction(
                        subComponent.appComponent.inAppPurchaseRepository.get() as InAppPurchaseRepository,
                    ),
                    subComponent.createPreferenceStoreUseCase(),
                    component.rateMePrompt.get() as RateMePrompt,
                    component.billingManager.get() as BillingManager,
                    subComponent.createSessionAnalyticsUseCase(),
                    subComponent.createSessionUseCase(),
                    subComponent.createUserPrefsUseCase(),
                    subComponent.createSessionStateUseCase(),
                    UserBalanceStateProvider(
                        subComponent.appComponent.inkBalanceManager.get() as InkBalanceManager,
                        0,
                    ),
                ).apply {
                    // Set after all 17 dependencies exist.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // The menu screen takes PreferenceTask 0 and AppBadgeHandler 0. The badge handler uses
            // the same flag as the second one in branch 41 but is a separate object.
            42 -> {
                // MenuViewModel is app.resources10.MenuViewModel.
                MenuViewModel(
                    PreferenceTask(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        0,
                    ),
                    AppBadgeHandler(
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        0,
                    ),
                    subComponent.createSessionRefreshUseCase(),
                    subComponent.createSingleSignOnLoginUseCase(),
                    subComponent.createSessionUseCase(),
                    subComponent.createSessionStateUseCase(),
                    subComponent.createUserPrefsUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // NoticeViewModel is app.coroutines3.PagedListViewModel, built over an app notice
            // repository wrapper and the app config use case.
            43 -> {
                // Two arguments, both ready before the constructor runs.
                NoticeViewModel(
                    RepositoryUseCase(subComponent.appComponent.appNoticeRepository.get() as AppNoticeRepository),
                    subComponent.createAppConfigUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // EpisodeViewModel is app.episode.ui.EpisodeViewModel, not the createEpisodeViewModel
            // factory of branches 11 and 71. It gets DeleteDownloadUseCase with 2 and 3, values
            // not used by the other download branches.
            44 -> {
                // ssoProvider is read once for EventChannel and once in apply. Both places hold
                // the same helper only if the provider returns one instance.
                EpisodeViewModel(
                    subComponent.createUserDataViewModel(),
                    DeleteDownloadUseCase(subComponent.appComponent.downloadRepository.get() as DownloadRepository, 2),
                    DeleteDownloadUseCase(subComponent.appComponent.downloadRepository.get() as DownloadRepository, 3),
                    EventChannel(subComponent.appComponent.ssoProvider.get() as AnalyticsHelper),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // UserSeriesAction is built twice with 0 and 1 over separate userSeriesRepository
            // lookups. userRepository is looked up twice as well, for DispatchingUseCase and
            // ObservationUseCase.
            45 -> {
                // ProfileViewModel is app.resources16.ProfileViewModel.
                ProfileViewModel(
                    DispatchingUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.userRepository.get() as UserRepository,
                        subComponent.appComponent.supportRepository.get() as SupportRepository,
                    ),
                    UserSeriesAction(
                        subComponent.appComponent.userSeriesRepository.get() as UserSeriesRepository,
                        0,
                    ),
                    UserSeriesAction(
                        subComponent.appComponent.userSeriesRepository.get() as UserSeriesRepository,
                        1,
                    ),
                    ObservationUseCase(
                        subComponent.appComponent.userRepository.get() as UserRepository,
                    ),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // A single BrowseUseCase built with 2 over a cast BrowseRepository.
            46 -> {
                // FavoriteRecommendationsViewModel takes one argument.
                FavoriteRecommendationsViewModel(
                    BrowseUseCase(
                        subComponent.appComponent.browseRepository.get() as BrowseRepository,
                        2,
                    ),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // The constructor result is the branch value as it stands; nothing runs after it.
            47 -> {
                // No apply here. The helper goes into the constructor wrapped by PageViewObserver, so unlike
                // the apply branches it is available while the view model is being built.
                // sessionManager is taken both from subComponent.appComponent inside RedeemActions
                // and from component directly.
                RedeemCodeViewModel(
                    subComponent.owner,
                    RedeemActions(
                        subComponent.appComponent.redeemCodeRepository.get() as RedeemCodeRepository,
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                    ),
                    component.sessionManager.get() as SessionManager,
                    PageViewObserver(subComponent.appComponent.ssoProvider.get() as AnalyticsHelper),
                )
            }

            // Four SearchAction objects with 0 through 3, each over its own searchRepository
            // lookup. Their positions are how SearchViewModel tells them apart; branch 49 reuses
            // only the 2 variant.
            48 -> {
                // SearchViewModel is app.resources9.SearchViewModel.
                SearchViewModel(
                    SearchAction(subComponent.appComponent.searchRepository.get() as SearchRepository, 0),
                    SearchAction(subComponent.appComponent.searchRepository.get() as SearchRepository, 1),
                    SearchAction(subComponent.appComponent.searchRepository.get() as SearchRepository, 2),
                    SearchAction(subComponent.appComponent.searchRepository.get() as SearchRepository, 3),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // SeriesByTagViewModel builds its own SearchAction with 2, a separate object from the
            // one in branch 48.
            49 -> {
                // Two arguments: the search action and the genre detail use case.
                SeriesByTagViewModel(
                    SearchAction(subComponent.appComponent.searchRepository.get() as SearchRepository, 2),
                    subComponent.createGenreDetailUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // SeriesLandingViewModel takes neither owner nor analytics. Its only dependency wraps
            // the ZaltaNix repository in RepositoryAction, where branches 30 and 31 use other
            // wrappers.
            50 -> {
                // The ZaltaNix repository comes from a provide* method and needs no cast.
                val seriesLandingViewModel =
                    SeriesLandingViewModel(
                        RepositoryAction(subComponent.appComponent.provideZaltaNixDataRepository()),
                    )
                // The analytics helper is resolved but not assigned here.
                subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                // Returned without a helper assignment; the ssoProvider cast above still runs and
                // can throw.
                seriesLandingViewModel
            }

            // SeriesLoader with 0 is also built in branches 11 and 71; branch 53 uses 1.
            // seriesMuteUpdater comes from component, as in branch 36.
            51 -> {
                // SeriesMenuViewModel is app.parcel.SeriesMenuViewModel.
                SeriesMenuViewModel(
                    subComponent.createSeriesListUseCase(),
                    component.seriesMuteUpdater.get() as SeriesMuteUpdater,
                    SeriesLoader(subComponent.appComponent.seriesRepository.get() as SeriesRepository, 0),
                    subComponent.createSessionUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // TransactionViewModel is app.hilt.TransactionViewModel, given TransactionAction 1.
            52 -> {
                // One argument, built inline.
                TransactionViewModel(
                    TransactionAction(subComponent.appComponent.transactionRepository.get() as TransactionRepository, 1),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // SeriesDetailViewModel receives 25 arguments evaluated left to right, so
            // SeriesAuthUseCase's eight provider lookups run before anything after it. This is the
            // only branch that constructs UserDataViewModel directly, twice and with a different
            // argument order each time, while other branches call createUserDataViewModel.
            53 -> {
                // provideSeriesKeyDataModelRepository is called three times and paymentClient
                // three times. The wrappers share those objects only if the providers return
                // single instances.
                SeriesDetailViewModel(
                    subComponent.createAppConfigUseCase(),
                    SeriesAuthUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        subComponent.appComponent.ssoProvider.get() as AnalyticsHelper,
                        subComponent.appComponent.analyticsRepository.get() as AnalyticsRepository,
                        subComponent.appComponent.seriesRepository.get() as SeriesRepository,
                        subComponent.appComponent.provideSeriesKeyDataModelRepository(),
                        subComponent.appComponent.wufReminderScheduler.get() as WufReminderScheduler,
                    ),
                    SeriesLoader(subComponent.appComponent.seriesRepository.get() as SeriesRepository, 1),
                    EpisodeRequestHandler(subComponent.appComponent.episodeRepository.get() as EpisodeRepository, 0),
                    UserDataViewModel(
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        subComponent.appComponent.episodeRepository.get() as EpisodeRepository,
                        subComponent.appComponent.seriesNavigationRepository.get() as SeriesNavigationRepository,
                    ),
                    RepositoryAction(subComponent.appComponent.seriesRepository.get() as SeriesRepository),
                    RepositoryUseCase(subComponent.appComponent.collectionRepository.get() as CollectionRepository),
                    subComponent.createCompositeUseCase(),
                    KeyTierSuspendAction(subComponent.appComponent.provideSeriesKeyTierModelRepository(), 0),
                    DispatchingUseCase(
                        subComponent.appComponent.paymentClient.get() as PaymentClient,
                        subComponent.appComponent.networkStateTracker.get() as NetworkStateTracker,
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        subComponent.appComponent.downloadScheduler.get() as DownloadScheduler,
                    ),
                    StartupTask(
                        subComponent.appComponent.paymentClient.get() as PaymentClient,
                        subComponent.appComponent.downloadScheduler.get() as DownloadScheduler,
                    ),
                    UserDataViewModel(
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        subComponent.appComponent.seriesNavigationRepository.get() as SeriesNavigationRepository,
                        subComponent.appComponent.userInfoRepository.get() as UserInfoRepository,
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                    ),
                    subComponent.createSeriesListUseCase(),
                    RepositoryUseCase(subComponent.appComponent.provideSeriesKeyDataModelRepository(), 0),
                    subComponent.createSeriesToggleUseCase(),
                    subComponent.createPreferenceStoreUseCase(),
                    subComponent.createAnalyticsSessionUseCase(),
                    subComponent.createSeriesUpdateUseCase(),
                    EpisodeFlowUseCase(
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        subComponent.appComponent.episodeRepository.get() as EpisodeRepository,
                        subComponent.appComponent.seriesNavigationRepository.get() as SeriesNavigationRepository,
                    ),
                    PreferenceTask(subComponent.appComponent.appEnvironment.get() as PreferenceReader, 2),
                    KeyTierSuspendAction(subComponent.appComponent.provideSeriesKeyTierModelRepository(), 1),
                    EventChannel(subComponent.appComponent.ssoProvider.get() as AnalyticsHelper),
                    SeriesActionUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.provideSeriesKeyDataModelRepository(),
                    ),
                    subComponent.createSessionUseCase(),
                    ObservationUseCase(
                        subComponent.appComponent.paymentClient.get() as PaymentClient,
                    ),
                ).apply {
                    // ssoProvider is read three times in this branch: inside SeriesAuthUseCase,
                    // for EventChannel and here.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // DownloadViewModel is app.download.DownloadViewModel. downloadRepository is looked up
            // twice, once paired with UserSessionHolder and once for DeleteDownloadUseCase 0, a
            // value shared with branch 9.
            54 -> {
                // Three arguments in order: series action, toggle use case, delete use case.
                DownloadViewModel(
                    SeriesActionUseCase(
                        subComponent.appComponent.notificationProvider.get() as UserSessionHolder,
                        subComponent.appComponent.downloadRepository.get() as DownloadRepository,
                    ),
                    subComponent.createSeriesToggleUseCase(),
                    DeleteDownloadUseCase(subComponent.appComponent.downloadRepository.get() as DownloadRepository, 0),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // The UserSessionHolder from notificationProvider is wrapped in a RepositoryUseCase.
            // Branches 11 and 55 build this same wrapper shape separately.
            55 -> {
                // SettingsViewModel is settings.ui.SettingsViewModel.
                SettingsViewModel(
                    RepositoryUseCase(subComponent.appComponent.notificationProvider.get() as UserSessionHolder),
                    subComponent.createSeriesToggleUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // provideAuthUseCase is taken from component here; branch 60 takes it from
            // subComponent.appComponent. rateMePrompt also comes from component, as in branch 41.
            56 -> {
                // SettingsHomeViewModel receives PreferenceTask 1 first.
                SettingsHomeViewModel(
                    PreferenceTask(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        1,
                    ),
                    component.provideAuthUseCase(),
                    component.rateMePrompt.get() as RateMePrompt,
                    subComponent.createSessionUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // Language settings pair sessionManager with appRepository in a SeriesActionUseCase,
            // then add the toggle use case.
            57 -> {
                // LanguageViewModel is app.settings.LanguageViewModel.
                LanguageViewModel(
                    SeriesActionUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.appRepository.get() as AppRepository,
                    ),
                    subComponent.createSeriesToggleUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // workerDependency is cast to NotificationHelper before being wrapped. A provider
            // bound to another type throws here.
            58 -> {
                // Three arguments: two RepositoryUseCase wrappers and the toggle use case.
                StorageSettingsViewModel(
                    RepositoryUseCase(subComponent.appComponent.workerDependency.get() as NotificationHelper),
                    RepositoryUseCase(subComponent.appComponent.userInfoRepository.get() as UserInfoRepository),
                    subComponent.createSeriesToggleUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // AccountSettingsViewModel is built from three UseCaseFactory results and has no
            // provider lookups until the helper assignment.
            59 -> {
                // The image use case comes first, then the profile and sign-on login use cases.
                AccountSettingsViewModel(
                    subComponent.createImageUseCase(),
                    subComponent.createUserProfileUseCase(),
                    subComponent.createSingleSignOnLoginUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // createGenreUseCase is called twice, once inside UnlockContext and once as the second
            // argument. The view model and its UnlockContext share a genre use case only if
            // UseCaseFactory returns one object.
            60 -> {
                // The auth and single sign-on use cases come from subComponent.appComponent here,
                // where branches 1 and 56 read them from component.
                NorleVexSignalsViewModel(
                    UnlockContext(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.createGenreUseCase(),
                        subComponent.appComponent.provideAuthUseCase(),
                        subComponent.appComponent.provideSingleSignOnUseCase(),
                    ),
                    subComponent.createGenreUseCase(),
                    TaggedHolder(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                    ),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // The email auth screen gets AuthAction with 1 over a cast AuthRepository, plus the
            // main use case also used in branches 0 and 1.
            61 -> {
                // Two arguments.
                EmailAuthViewModel(
                    AuthAction(subComponent.appComponent.authRepository.get() as AuthRepository, 1),
                    subComponent.createMainUseCase(),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // The startup task comes from component.createStartupTask(), while branches 8, 53 and
            // 63 construct StartupTask inline with their own arguments.
            62 -> {
                // Six arguments: series action, redeem wrapper, profile, image, startup and
                // sign-on login.
                SignUpProfileViewModel(
                    SeriesActionUseCase(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        subComponent.appComponent.appRepository.get() as AppRepository,
                    ),
                    RepositoryUseCase(subComponent.appComponent.redeemRepository.get() as RedeemRepository),
                    subComponent.createUserProfileUseCase(),
                    subComponent.createImageUseCase(),
                    component.createStartupTask(),
                    subComponent.createSingleSignOnLoginUseCase(),
                ).apply {
                    // Set after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // AppSetup is built from eight dependencies, and its nested StartupTask gets context
            // and a TaggedHolder rather than the payment client and scheduler used in branches 8
            // and 53. All of these lookups run before SplashViewModel's constructor.
            63 -> {
                // Three arguments: AppSetup, the app config use case and PreferenceTask 8.
                SplashViewModel(
                    AppSetup(
                        subComponent.appComponent.networkStateTracker.get() as NetworkStateTracker,
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.appRepository.get() as AppRepository,
                        subComponent.appComponent.genreRepository.get() as GenreRepository,
                        subComponent.appComponent.downloadRepository.get() as DownloadRepository,
                        StartupTask(
                            subComponent.appComponent.contextModule.context,
                            TaggedHolder(
                                subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                            ),
                        ),
                        subComponent.createMessagingUseCase(),
                        subComponent.createUserSessionUseCase(),
                    ),
                    subComponent.createAppConfigUseCase(),
                    PreferenceTask(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        8,
                    ),
                ).apply {
                    // Assigned after construction.
                    analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper
                }
            }

            // TransactionListViewModel is app.ui2.PagedListViewModel, given TransactionAction 2.
            // The apply is written on one line but does the same assignment as the other branches.
            64 -> {
                // One argument, built inline.
                TransactionListViewModel(
                    TransactionAction(
                        subComponent.appComponent.transactionRepository.get() as TransactionRepository,
                        2,
                    ),
                ).apply { analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper }
            }

            // supportRepository is looked up twice, once inside RedeemActions and once for
            // RepositoryAction, so the two share it only if that provider returns one instance.
            65 -> {
                // Owner first, then four dependencies.
                SupportViewModel(
                    subComponent.owner,
                    subComponent.createPreferenceStoreUseCase(),
                    RedeemActions(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.supportRepository.get() as SupportRepository,
                    ),
                    RepositoryAction(subComponent.appComponent.supportRepository.get() as SupportRepository),
                    subComponent.createSessionUseCase(),
                ).apply { analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper }
            }

            // SupporterListViewModel takes owner and a SupporterDataProvider built from session,
            // supporter and user sources, another argument list for that class.
            66 -> {
                // Both arguments are ready before the constructor runs.
                SupporterListViewModel(
                    subComponent.owner,
                    SupporterDataProvider(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.supporterRepository.get() as SupporterRepository,
                        subComponent.appComponent.userRepository.get() as UserRepository,
                    ),
                ).apply { analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper }
            }

            // The view model's only dependency is built inline from sessionManager and
            // appEnvironment.
            67 -> {
                // UnlockTutorialStateUseCase takes 0 as its last argument; this is the only branch in this
                // provider that builds one.
                UnlockTutorialViewModel(
                    UnlockTutorialStateUseCase(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        0,
                    ),
                ).apply { analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper }
            }

            // Owner comes first, and the webViewEventRepository wrapper is built before the two
            // welnoVel lookups.
            68 -> {
                // welnoVelRepository is looked up twice, once inside SeriesActionUseCase and
                // once for RepositoryUseCase. The two share a repository only if that provider
                // returns the same instance.
                WebViewViewModel(
                    subComponent.owner,
                    RepositoryUseCase(subComponent.appComponent.webViewEventRepository.get() as WebViewEventRepository),
                    SeriesActionUseCase(
                        subComponent.appComponent.appEnvironment.get() as PreferenceReader,
                        subComponent.appComponent.welnoVelRepository.get() as WelnoVelRepository,
                    ),
                    RepositoryUseCase(subComponent.appComponent.welnoVelRepository.get() as WelnoVelRepository),
                    subComponent.createSessionUseCase(),
                ).apply { analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper }
            }

            // AppUpdateViewModel is constructed here as a dependency of EntryViewModel, not
            // returned itself. inkBalanceManager is looked up twice, for UserBalanceStateProvider
            // and inside AppUpdateViewModel.
            69 -> {
                // Owner first, then the balance provider, then the nested AppUpdateViewModel.
                EntryViewModel(
                    subComponent.owner,
                    // the current balance (kind 0): the writer checks the amount against it
                    UserBalanceStateProvider(subComponent.appComponent.inkBalanceManager.get() as InkBalanceManager, 0),
                    AppUpdateViewModel(
                        subComponent.appComponent.sessionManager.get() as SessionManager,
                        subComponent.appComponent.inkBalanceManager.get() as InkBalanceManager,
                        subComponent.createAnalyticsSessionUseCase(),
                        subComponent.appComponent.supportRepository.get() as SupportRepository,
                        subComponent.appComponent.userRepository.get() as UserRepository,
                    ),
                ).apply { analyticsHelper = subComponent.appComponent.ssoProvider.get() as AnalyticsHelper }
            }

            // This is the only branch that binds a repository to a local. The one reference goes
            // into both HomeSectionParams objects and RedeemActions, so all three share the same
            // HomeSectionTypeRepository whatever that provider's scope is.
            70 -> {
                // The home sections' pages: sections (kind 0), tablet layout sources (kind 1), categories.
                val repository = subComponent.appComponent.homeSectionTypeRepository.get() as HomeSectionTypeRepository
                // also returns its receiver unchanged, so the branch value is this
                // ListingViewModel after injectTarget has run on it. That is the same order as the
                // named-local factory branches.
                ListingViewModel(
                    subComponent.owner,
                    HomeSectionParams(repository, 0),
                    HomeSectionParams(repository, 1),
                    RedeemActions(subComponent.appComponent.notificationProvider.get() as UserSessionHolder, repository),
                ).also { UseCaseFactory.injectTarget(subComponent, it) }
            }

            // This calls the same factory as branch 11, but several positions differ. It passes
            // subComponent.owner instead of getOwner, createPreferenceLoader instead of
            // PreferenceTask 2, and createReadingCampaignUseCase instead of the UserSessionHolder
            // wrapper. It also passes createSeriesAnalyticsUseCase instead of
            // createSeriesListUseCase, and an EpisodeRequestHandler instead of
            // createEpisodeNavigationUseCase.
            71 -> {
                // The episode viewer (ui/episode/EpisodeFragment), in the argument order of its
                // factory; the use cases are the ones the other screens build for the same calls.
                ViewModelFactories.createEpisodeViewModel(
                    subComponent.owner,
                    subComponent.createAppConfigUseCase(),
                    subComponent.createPreferenceLoader(),
                    subComponent.createReadingCampaignUseCase(),
                    subComponent.createUserDataViewModel(),
                    RepositoryAction(subComponent.appComponent.seriesRepository.get() as SeriesRepository),
                    subComponent.createEpisodeCommentUseCase(),
                    subComponent.createRepositoryUseCase(),
                    subComponent.createCompositeUseCase(),
                    subComponent.createSeriesAnalyticsUseCase(),
                    SeriesLoader(subComponent.appComponent.seriesRepository.get() as SeriesRepository, 0),
                    subComponent.createAnalyticsTrackingUseCase(),
                    subComponent.createAnalyticsEpisodeUseCase(),
                    CommentUseCase(subComponent.appComponent.commentRepository.get() as CommentRepository, 0),
                    KeyTierSuspendAction(subComponent.appComponent.provideSeriesKeyTierModelRepository(), 0),
                    subComponent.createSeriesNavigationUseCase(),
                    subComponent.createSeriesToggleUseCase(),
                    subComponent.createAnalyticsSessionUseCase(),
                    subComponent.createPreferenceStoreUseCase(),
                    subComponent.createSeriesUpdateUseCase(),
                    subComponent.createAppInfoUseCase(),
                    EpisodeRequestHandler(subComponent.appComponent.episodeRepository.get() as EpisodeRepository, 0),
                    subComponent.createSessionUseCase(),
                    subComponent.createUserPrefsUseCase(),
                    EventChannel(subComponent.appComponent.ssoProvider.get() as AnalyticsHelper),
                ).also { UseCaseFactory.injectTarget(subComponent, it) }
            }

            // This calls the same factory as branch 10. Its two SeriesActionUseCase objects get
            // identical argument pairs but are still separate objects, and
            // UserBalanceStateProvider 0 takes the position that branch 10 fills with
            // createUserPrefsUseCase.
            72 -> {
                // The episode unlock sheet (ui/episode/unlock/EpisodeUnlockSheet): the key tier
                // purchase, the series key actions, ad earning, the current ink balance, the session.
                ViewModelFactories.createEpisodeUnlockViewModel(
                    subComponent.owner,
                    subComponent.createFeedSeriesListUseCase(),
                    SeriesActionUseCase(subComponent.appComponent.provideSeriesKeyDataModelRepository(), subComponent.appComponent.wufReminderScheduler.get() as WufReminderScheduler),
                    SeriesActionUseCase(subComponent.appComponent.provideSeriesKeyDataModelRepository(), subComponent.appComponent.wufReminderScheduler.get() as WufReminderScheduler),
                    subComponent.createEarningUseCase(),
                    UserBalanceStateProvider(subComponent.appComponent.inkBalanceManager.get() as InkBalanceManager, 0),
                    subComponent.createSessionUseCase(),
                ).also { UseCaseFactory.injectTarget(subComponent, it) }
            }

            else -> throw AssertionError(id)
        }
    }
}
