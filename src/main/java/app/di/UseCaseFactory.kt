/*
 * Builds the view models and use cases of one Hilt view model scope, wiring repositories and
 * managers taken from AppComponent's providers into new objects on every call.
 * HiltViewModelFactory looks a requested class up in getHiltViewModelMap and gets either an
 * indexed ViewModelSwitchingProvider or one of six inline Provider lambdas; calling get() on it
 * builds the view model. The create methods often call one another, so a single request can build
 * a whole tree of fresh helpers. The companion holds the matching key set, the series
 * recommendation builder and the injectTarget setters, most of which assign an analytics helper
 * after construction.
 */
package app.di

import account.settings.AccountLoadingViewModel
import account.settings.SettingsProfileViewModel
import auth2.AgeVerificationViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.viewmodel.AppUpdateViewModel
import auth.AuthAction
import app.parcel.BestCollectionSheetViewModel
import browse.BrowseUseCase
import app.campaign.CampaignDetailViewModel
import app.collection2.CollectionViewModel
import comment.actions.CommentUseCase
import app.comment.CommentViewModel
import download.ObserveDownloadsUseCase
import app.library.downloaded.ContentListViewModel
import app.library.downloaded.DownloadedEpisodeViewModel
import earning.EarningViewModel
import app.resources20.EpisodeViewModel
import app.res.EpisodeUnlockViewModel
import listing.EventListViewModel
import app.events.EventPropertyCollector
import app.events.ObservationUseCase
import app.events.SessionStateUseCase
import app.events.UserBalanceAction
import app.events.UserBalanceStateProvider
import app.recommendation.FavoriteGenreViewModel
import flags.FeatureFlags
import app.welnovel.WelnoVelViewModel
import app.genre.GenreFlowAction
import app.res4.GenreBrowseViewModel
import app.resources13.HomeSubTabViewModel
import app.resources13.ListingViewModel
import homesection.HomeSectionParams
import app.series3.InboxGiftAnalyticsHandler
import app.auth2.FindPasswordViewModel
import recommendation.FavoriteGenreUseCase
import app.redeem.RedeemActions
import app.session.UnlockTutorialStateUseCase
import app.auth.SocialAuthViewModel
import app.params.MessageTokenRegistrar
import app.params.PreferenceTask
import app.params.RepositoryTask
import app.params.StartupTask
import app.analytics.UnlockAnalytics
import app.coroutines.DispatchingUseCase
import app.coroutines.EpisodeFlowUseCase
import app.coroutines.EpisodeRequestHandler
import app.coroutines.EpisodeUnlockUseCase
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionTask
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesAuthUseCase
import app.coroutines.SeriesToggleUseCase
import app.coroutines.UnlockDispatcher
import app.lantania.unlock.UserDataViewModel
import app.navigation.NavigationViewModel
import app.splash.SplashViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider
import app.preferences.PreferenceReader
import app.resources5.AppBadgeManager
import badge.BadgeStatusRepository
import collection.UserCollectionRepository
import com.lantania.data.api.service.PinnedSeriesService
import com.lantania.data.repository.collection.CollectionRepository
import com.lantania.data.repository.marketing.PinnedSeriesDataRepository
import com.lantania.ui.recommendation.SeriesRecommendationViewModel
import pin.PinRepository
import com.lantania.data.api.service.BrowseService
import com.lantania.ui.weekly.WeeklyViewModel
import com.lantania.ui.mostviewed.MostViewedViewModel
import repository.WeeklyRepository
import retrofit2.Retrofit
import usersync.SyncUserData

/**
 * The view model component: one per Hilt view model, built by HiltViewModelFactory through the
 * activity's ViewModelComponentBuilder with the view model's SavedStateHandle and lifecycle.
 * Each create method builds a new object on every call, while shared dependencies come from the
 * component's providers via get(). The provider fields are declared after the constructor
 * properties, so component and owner are already assigned when each ViewModelSwitchingProvider receives
 * this.
 */
class UseCaseFactory(
    val component: AppComponent,
    serviceComponent: ServiceComponentImpl,
    lifecycle: ViewModelLifecycle,
    val owner: SavedStateHandle
) : ViewModelComponent, dagger.hilt.internal.GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Read-only alias that returns the same AppComponent object as component on every read,
     * through the getter, with no second reference stored.
     */
    val appComponent: AppComponent get() = component

    /**
     * DispatchingUseCase is also built by createEpisodeCommentUseCase, createLibraryUseCase and
     * createSingleSignOnUseCase from other argument types, so the constructor Kotlin picks depends
     * on the static types passed positionally here: the environment, the sso provider and a
     * repository.
     */
    fun createWelnoVelLoader() = DispatchingUseCase(
        component.appEnvironment.get(), component.ssoProvider.get(), component.welnoVelRepository.get()
    )

    /**
     * Six create methods build UserDataViewModel from different four-argument sets; this one
     * passes the session manager, the sso provider and the two user repositories, and the static
     * types of those arguments pick the constructor.
     */
    fun createUserProfileUseCase() = UserDataViewModel(
        component.sessionManager.get(), component.ssoProvider.get(), component.userRepository.get(),
        component.userInfoRepository.get()
    )

    /**
     * Calls createPreferenceStoreUseCase, so every genre use case gets its own new FeatureFlags
     * and does not share one with createCompositeUseCase. The rate prompt is resolved last and
     * passed fourth.
     */
    fun createGenreUseCase() = UserDataViewModel(
        component.appEnvironment.get(), component.genreRepository.get(), createPreferenceStoreUseCase(),
        component.rateMePrompt.get()
    )

    /**
     * Differs from createUserProfileUseCase only in its second argument, where the image
     * repository takes the place of the sso provider; the other three arguments come from the same
     * providers.
     */
    fun createImageUseCase() = UserDataViewModel(
        component.sessionManager.get(), component.imageRepository.get(), component.userRepository.get(),
        component.userInfoRepository.get()
    )

    /**
     * authRepository.get() is called twice, once for this use case and once inside the AuthAction
     * that carries the trailing 2; createAuthCheckUseCase builds the same AuthAction with 0. This
     * code does not make the two reads share one repository object.
     */
    fun createSignInUseCase() = SeriesToggleUseCase(
        component.sessionManager.get(), component.authRepository.get(), component.provideUserUseCase(),
        AuthAction(component.authRepository.get(), 2), component.createSeriesDownloadUseCase()
    )

    /**
     * SeriesActionUseCase here pairs the environment with the ad campaign repository; other create
     * methods build the same class from different argument pairs, so its constructor is chosen by
     * argument type.
     */
    fun createAdCampaignUseCase() =
        SeriesActionUseCase(component.appEnvironment.get(), component.adCampaignRepository.get())

    /**
     * The trailing 1 is fixed in this method; no caller can vary it, and each call resolves the
     * session manager before the environment.
     */
    fun createAppSettingsUseCase() =
        UnlockTutorialStateUseCase(component.sessionManager.get(), component.appEnvironment.get(), 1)

    /**
     * Passes the fixed value 4 together with the environment, returning a new PreferenceTask each
     * time.
     */
    fun createPreferenceLoader() = PreferenceTask(component.appEnvironment.get(), 4)

    /**
     * Built exactly like createCommentDetailUseCase, with the same repository provider and the
     * same trailing 2, yet each call of either returns its own instance. createCommentReplyUseCase
     * and createCommentHistoryUseCase differ only by passing 3 and 4.
     */
    fun createCommentListUseCase() = CommentUseCase(component.commentRepository.get(), 2)

    /**
     * Reads contextModule.context directly instead of calling get() on a provider, unlike the
     * episode and comment repositories before it.
     */
    fun createEpisodeCommentUseCase() = DispatchingUseCase(
        component.episodeRepository.get(), component.commentRepository.get(), component.contextModule.context
    )

    /**
     * RepositoryUseCase wraps a single repository; createReadingCampaignUseCase and
     * createRepositoryUseCase build the same class over the reading campaign repository instead of
     * the event repository.
     */
    fun createEventUseCase() = RepositoryUseCase(component.eventRepository.get())

    /**
     * Four methods build FavoriteGenreUseCase over this one repository provider, passing 0 here
     * and then 1, 2 and 3 in the selector, recommend and rank methods.
     */
    fun createFavoriteGenreUseCase() = FavoriteGenreUseCase(component.favoriteGenreRepository.get(), 0)

    /**
     * The list and detail variants share the genre repository provider and differ only in the
     * trailing argument, 0 here and 1 in createGenreDetailUseCase.
     */
    fun createGenreListUseCase() = GenreFlowAction(component.genreRepository.get(), 0)

    fun createGenreDetailUseCase() = GenreFlowAction(component.genreRepository.get(), 1)

    /**
     * Same pattern as the genre pair: the list passes 0 and createHomeSectionDetailUseCase passes
     * 1, both over the home section type repository.
     */
    fun createHomeSectionListUseCase() = HomeSectionParams(component.homeSectionTypeRepository.get(), 0)

    fun createHomeSectionDetailUseCase() = HomeSectionParams(component.homeSectionTypeRepository.get(), 1)

    /**
     * Same construction as createCommentListUseCase; changing the trailing 2 here alters only this
     * method's result, not the list use case.
     */
    fun createCommentDetailUseCase() = CommentUseCase(component.commentRepository.get(), 2)

    /**
     * The session manager, environment and library-updated repository are resolved in that order
     * and passed in the same positional order.
     */
    fun createLibraryUseCase() = DispatchingUseCase(
        component.sessionManager.get(), component.appEnvironment.get(),
        component.libraryUpdatedRepository.get()
    )

    fun createCommentReplyUseCase() =
        CommentUseCase(component.commentRepository.get(), 3)

    /**
     * Same construction as createRepositoryUseCase: both wrap the reading campaign repository, and
     * each call of either builds a separate instance.
     */
    fun createReadingCampaignUseCase() =
        RepositoryUseCase(component.readingCampaignRepository.get())

    fun createRepositoryUseCase() =
        RepositoryUseCase(component.readingCampaignRepository.get())

    /**
     * RepositoryTask over the app repository with 0; createAppConfigUseCase passes 1 over the same
     * provider.
     */
    fun createAppInfoUseCase() = RepositoryTask(component.appRepository.get(), 0)

    /**
     * Resolves the session manager, notification provider, environment and series repository into
     * locals first, then passes them as manager, repository, preference, holder, so the argument
     * order differs from the resolution order.
     */
    fun createSeriesUseCase(): UserDataViewModel {
        val manager = component.sessionManager.get()
        val holder = component.notificationProvider.get()
        val preference = component.appEnvironment.get()
        val repository = component.seriesRepository.get()
        return UserDataViewModel(manager, repository, preference, holder)
    }

    /**
     * The series loader of the main and episode screens: the same type 4 UserDataViewModel as
     * createSeriesUseCase, with the providers resolved in the same order.
     */
    fun createUserDataViewModel(): UserDataViewModel {
        val manager = component.sessionManager.get()
        val holder = component.notificationProvider.get()
        val preference = component.appEnvironment.get()
        val repository = component.seriesRepository.get()
        return UserDataViewModel(manager, repository, preference, holder)
    }

    /**
     * Takes its second argument from component.provideUserUseCase(), a method on the component
     * rather than a provider's get(), between the environment and the single sign-on info
     * repository.
     */
    fun createSingleSignOnUseCase() = DispatchingUseCase(
        component.appEnvironment.get(), component.provideUserUseCase(),
        component.singleSignOnInfoRepository.get()
    )

    /**
     * createMainUseCase, createUserInfoUseCase and createSeriesToggleUseCase all call this method,
     * so changing these five arguments changes the AppUpdateViewModel inside all three of them as
     * well.
     */
    fun createUserSessionUseCase() = AppUpdateViewModel(
        component.sessionManager.get(), component.inkBalanceManager.get(), component.appEnvironment.get(),
        component.appRepository.get(), component.userInfoRepository.get()
    )

    /**
     * Eight positional arguments, the last a new EventPropertyCollector from
     * createAnalyticsSessionUseCase; createMainUseCase builds SeriesAuthUseCase from a different
     * eight-argument list.
     */
    fun createAnalyticsTrackingUseCase() = SeriesAuthUseCase(
        component.sessionManager.get(), component.notificationProvider.get(), component.ssoProvider.get(),
        component.analyticsRepository.get(), component.appEnvironment.get(),
        component.episodeRepository.get(), component.readingCampaignRepository.get(),
        createAnalyticsSessionUseCase()
    )

    /**
     * ObservationUseCase takes one dependency: the notification provider here, and the session
     * manager in createSessionUseCase.
     */
    fun createSessionStateUseCase() = ObservationUseCase(component.notificationProvider.get())

    /**
     * The offline variant below adds the payment client ahead of the download repository, so the
     * two calls reach constructors with different argument counts.
     */
    fun createDownloadUseCase() = ObserveDownloadsUseCase(component.downloadRepository.get())

    fun createOfflineDownloadUseCase() =
        ObserveDownloadsUseCase(component.paymentClient.get(), component.downloadRepository.get())

    /**
     * Wraps the ink balance manager with the fixed 1.
     */
    fun createUserPrefsUseCase() = UserBalanceStateProvider(component.inkBalanceManager.get(), 1)

    /**
     * Resolves the four providers in another order than createSeriesUseCase, environment first,
     * yet passes them to EpisodeFlowUseCase in the same positional order: manager, repository,
     * preference, holder.
     */
    fun createSeriesUpdateUseCase(): EpisodeFlowUseCase {
        val preference = component.appEnvironment.get()
        val holder = component.notificationProvider.get()
        val manager = component.sessionManager.get()
        val repository = component.seriesRepository.get()
        return EpisodeFlowUseCase(manager, repository, preference, holder)
    }

    fun createSessionUseCase() = ObservationUseCase(component.sessionManager.get())

    /**
     * Combines the session manager, the user repository and the single sign-on info repository
     * into one SessionStateUseCase.
     */
    fun createSingleSignOnLoginUseCase() = SessionStateUseCase(
        component.sessionManager.get(), component.userRepository.get(), component.singleSignOnInfoRepository.get()
    )

    /**
     * Same app repository provider as createAppInfoUseCase, with 1 in place of 0.
     */
    fun createAppConfigUseCase() = RepositoryTask(component.appRepository.get(), 1)

    /**
     * InboxGiftAnalyticsHandler receives the analytics repository after the session manager,
     * balance manager and sso provider.
     */
    fun createSessionAnalyticsUseCase() = InboxGiftAnalyticsHandler(
        component.sessionManager.get(), component.inkBalanceManager.get(), component.ssoProvider.get(),
        component.analyticsRepository.get()
    )

    /**
     * Creates a new UnlockAnalytics through createAnalyticsSeriesUseCase on each call, and calls
     * the component method provideSeriesKeyTierModelRepository rather than a provider's get().
     * createCompositeUseCase calls this method, so changes here reach it too.
     */
    fun createSeriesListUseCase() = SeriesToggleUseCase(
        component.sessionManager.get(), component.inkBalanceManager.get(), component.provideSeriesKeyTierModelRepository(),
        component.seriesRepository.get(), createAnalyticsSeriesUseCase()
    )

    /**
     * The unlock sheet's key tier purchase: the same arguments as createSeriesListUseCase, with its
     * own UnlockAnalytics.
     */
    fun createFeedSeriesListUseCase() = SeriesToggleUseCase(
        component.sessionManager.get(), component.inkBalanceManager.get(), component.provideSeriesKeyTierModelRepository(),
        component.seriesRepository.get(), createAnalyticsSeriesUseCase()
    )

    /**
     * appEnvironment.get() is called twice: once for the registrar and once for the nested
     * StartupTask built with the ads repository. The device id comes from its own provider, and
     * the context is read directly from contextModule.
     */
    fun createMessagingUseCase() = MessageTokenRegistrar(
        component.contextModule.context, component.deviceId.get(), component.sessionManager.get(),
        component.appEnvironment.get(), component.authRepository.get(),
        component.messageTokenRepository.get(),
        StartupTask(component.appEnvironment.get(), component.adsRepository.get())
    )

    fun createCommentHistoryUseCase() = CommentUseCase(component.commentRepository.get(), 4)

    /**
     * EpisodeRequestHandler over the episode repository with the fixed 1.
     */
    fun createEpisodeNavigationUseCase() = EpisodeRequestHandler(component.episodeRepository.get(), 1)

    /**
     * Builds a whole tree per call: a new MessageTokenRegistrar with its StartupTask, a new
     * AppUpdateViewModel, the component's analytics use case and a SyncUserData over the session
     * manager and user repository. Within this method and the two create methods it calls,
     * sessionManager.get() runs four times.
     */
    fun createMainUseCase() = SeriesAuthUseCase(
        component.sessionManager.get(), component.ssoProvider.get(), component.authRepository.get(),
        component.seriesRepository.get(), createMessagingUseCase(),
        createUserSessionUseCase(), component.createAnalyticsUseCase(),
        SyncUserData(component.sessionManager.get(), component.userRepository.get())
    )

    /**
     * The fourth argument is the comment repository; createAnalyticsEpisodeUseCase has the same
     * shape with the episode repository.
     */
    fun createAnalyticsCommentUseCase() = UserDataViewModel(
        component.sessionManager.get(), component.ssoProvider.get(), component.analyticsRepository.get(),
        component.commentRepository.get()
    )

    /**
     * Composes the unlock flow: createSeriesListUseCase builds one SeriesToggleUseCase,
     * UnlockDispatcher gets its own SeriesActionUseCase, and a second SeriesActionUseCase with the
     * same two arguments is passed directly. Counting the call inside createSeriesListUseCase,
     * provideSeriesKeyTierModelRepository and provideSeriesKeyDataModelRepository each run three
     * times, and createAnalyticsSeriesUseCase runs twice, which yields two UnlockAnalytics.
     */
    fun createCompositeUseCase() = EpisodeUnlockUseCase(
        component.sessionManager.get(), createPreferenceStoreUseCase(), createSeriesListUseCase(),
        UnlockDispatcher(
            component.sessionManager.get(), component.inkBalanceManager.get(), SeriesActionUseCase(
                component.provideSeriesKeyDataModelRepository(), component.wufReminderScheduler.get()
            ), component.provideSeriesKeyTierModelRepository(), component.seriesRepository.get(),
            createAnalyticsSeriesUseCase()
        ), SeriesActionUseCase(component.provideSeriesKeyDataModelRepository(), component.wufReminderScheduler.get()),
        component.provideSeriesKeyDataModelRepository(), component.provideSeriesKeyTierModelRepository()
    )

    /**
     * Shares AuthAction with createSignInUseCase, which passes 2 where this method passes 0.
     */
    fun createAuthCheckUseCase() = AuthAction(component.authRepository.get(), 0)

    fun createFavoriteGenreSelectorUseCase() =
        FavoriteGenreUseCase(component.favoriteGenreRepository.get(), 1)

    /**
     * Each call builds a new collector; createAnalyticsTrackingUseCase takes its last argument
     * from here, passing the session manager before the sso provider.
     */
    fun createAnalyticsSessionUseCase() = EventPropertyCollector(
        component.sessionManager.get(), component.ssoProvider.get(), component.analyticsRepository.get()
    )

    /**
     * SeriesActionTask takes one dependency whose type picks the constructor: the ads repository
     * here, the environment in createPreferenceAdsUseCase and the series navigation repository in
     * createSeriesNavigationUseCase.
     */
    fun createAdsUseCase() = SeriesActionTask(component.adsRepository.get())

    /**
     * Passes the sso provider before the session manager, the reverse of
     * createAnalyticsSessionUseCase. Used by createSeriesListUseCase, createFeedSeriesListUseCase,
     * createCompositeUseCase and createEarningUseCase, so each of them gets its own instance.
     */
    fun createAnalyticsSeriesUseCase() = UnlockAnalytics(
        component.ssoProvider.get(), component.sessionManager.get(), component.analyticsRepository.get()
    )

    /**
     * FeatureFlags is created with no arguments and gets the environment through its preference
     * property afterwards, so the property is not yet assigned while the constructor runs; every
     * caller receives the object only after the assignment.
     */
    fun createPreferenceStoreUseCase(): FeatureFlags {
        val preference = component.appEnvironment.get()
        val flags = FeatureFlags()
        flags.preference = preference
        return flags
    }

    fun createFavoriteGenreRecommendUseCase() =
        FavoriteGenreUseCase(component.favoriteGenreRepository.get(), 2)

    /**
     * The browse and browse list use cases differ only in 0 versus 1 over the same browse
     * repository provider.
     */
    fun createBrowseUseCase() = BrowseUseCase(component.browseRepository.get(), 0)

    fun createFavoriteGenreRankUseCase() =
        FavoriteGenreUseCase(component.favoriteGenreRepository.get(), 3)

    fun createBrowseListUseCase() = BrowseUseCase(component.browseRepository.get(), 1)

    fun createPreferenceAdsUseCase() = SeriesActionTask(component.appEnvironment.get())

    fun createAnalyticsEpisodeUseCase() = UserDataViewModel(
        component.sessionManager.get(), component.ssoProvider.get(), component.analyticsRepository.get(),
        component.episodeRepository.get()
    )

    fun createSeriesNavigationUseCase() =
        SeriesActionTask(component.seriesNavigationRepository.get())

    /**
     * Five arguments ending with the series repository; SeriesToggleUseCase is also built by the
     * sign-in, series list and user info methods from other five-argument lists.
     */
    fun createSeriesAnalyticsUseCase() = SeriesToggleUseCase(
        component.sessionManager.get(), component.appEnvironment.get(), component.ssoProvider.get(),
        component.analyticsRepository.get(), component.seriesRepository.get()
    )

    /**
     * RedeemActions is given the notification provider and the home section type repository.
     */
    fun createHomeLayoutUseCase() =
        RedeemActions(component.notificationProvider.get(), component.homeSectionTypeRepository.get())

    /**
     * EarningViewModel receives seven arguments, the last a new UnlockAnalytics from
     * createAnalyticsSeriesUseCase, so it holds its own instance of that analytics object.
     */
    fun createEarningUseCase() = EarningViewModel(
        component.sessionManager.get(), component.inkBalanceManager.get(), component.ssoProvider.get(),
        component.analyticsRepository.get(), component.earningRepository.get(), component.seriesRepository.get(),
        createAnalyticsSeriesUseCase()
    )

    /**
     * Builds a new AppUpdateViewModel through createUserSessionUseCase on each call, the same one
     * createSeriesToggleUseCase builds.
     */
    fun createUserInfoUseCase() = SeriesToggleUseCase(
        component.ssoProvider.get(), component.sessionManager.get(), component.notificationProvider.get(),
        component.userInfoRepository.get(), createUserSessionUseCase()
    )

    /**
     * The settings toggle of the settings, language, storage and series screens: the same user
     * setting use case as createUserInfoUseCase, with a new AppUpdateViewModel for each.
     */
    fun createSeriesToggleUseCase() = SeriesToggleUseCase(
        component.ssoProvider.get(), component.sessionManager.get(), component.notificationProvider.get(),
        component.userInfoRepository.get(), createUserSessionUseCase()
    )

    fun createWelnoVelSyncUseCase() =
        SeriesActionUseCase(component.ssoProvider.get(), component.welnoVelRepository.get())

    /**
     * UserBalanceAction gets the fixed 1 after the balance manager and the sso provider.
     */
    fun createSessionRefreshUseCase() =
        UserBalanceAction(component.inkBalanceManager.get(), component.ssoProvider.get(), 1)

    // Each provider builds the binding selected by its index.
    val provider0 = ViewModelSwitchingProvider(component, this, 0)
    /**
     * Indices run from 0 to 72 without gaps. Because the index alone selects the binding, two
     * fields sharing an index would build the same binding.
     */
    val provider1 = ViewModelSwitchingProvider(component, this, 1)
    val provider2 = ViewModelSwitchingProvider(component, this, 2)
    val provider3 = ViewModelSwitchingProvider(component, this, 3)
    val provider4 = ViewModelSwitchingProvider(component, this, 4)
    val provider5 = ViewModelSwitchingProvider(component, this, 5)
    val provider6 = ViewModelSwitchingProvider(component, this, 6)
    val provider7 = ViewModelSwitchingProvider(component, this, 7)
    val provider8 = ViewModelSwitchingProvider(component, this, 8)
    val provider9 = ViewModelSwitchingProvider(component, this, 9)
    val provider10 = ViewModelSwitchingProvider(component, this, 10)
    val provider11 = ViewModelSwitchingProvider(component, this, 11)
    val provider12 = ViewModelSwitchingProvider(component, this, 12)
    val provider13 = ViewModelSwitchingProvider(component, this, 13)
    val provider14 = ViewModelSwitchingProvider(component, this, 14)
    val provider15 = ViewModelSwitchingProvider(component, this, 15)
    val provider16 = ViewModelSwitchingProvider(component, this, 16)
    val provider17 = ViewModelSwitchingProvider(component, this, 17)
    val provider18 = ViewModelSwitchingProvider(component, this, 18)
    val provider19 = ViewModelSwitchingProvider(component, this, 19)
    val provider20 = ViewModelSwitchingProvider(component, this, 20)
    val provider21 = ViewModelSwitchingProvider(component, this, 21)
    val provider22 = ViewModelSwitchingProvider(component, this, 22)
    val provider23 = ViewModelSwitchingProvider(component, this, 23)
    val provider24 = ViewModelSwitchingProvider(component, this, 24)
    val provider25 = ViewModelSwitchingProvider(component, this, 25)
    val provider26 = ViewModelSwitchingProvider(component, this, 26)
    val provider27 = ViewModelSwitchingProvider(component, this, 27)
    val provider28 = ViewModelSwitchingProvider(component, this, 28)
    val provider29 = ViewModelSwitchingProvider(component, this, 29)
    val provider30 = ViewModelSwitchingProvider(component, this, 30)
    val provider31 = ViewModelSwitchingProvider(component, this, 31)
    val provider32 = ViewModelSwitchingProvider(component, this, 32)
    val provider33 = ViewModelSwitchingProvider(component, this, 33)
    val provider34 = ViewModelSwitchingProvider(component, this, 34)
    val provider35 = ViewModelSwitchingProvider(component, this, 35)
    val provider36 = ViewModelSwitchingProvider(component, this, 36)
    val provider37 = ViewModelSwitchingProvider(component, this, 37)
    val provider38 = ViewModelSwitchingProvider(component, this, 38)
    val provider39 = ViewModelSwitchingProvider(component, this, 39)
    val provider40 = ViewModelSwitchingProvider(component, this, 40)
    val provider41 = ViewModelSwitchingProvider(component, this, 41)
    /**
     * getHiltViewModelMap maps app.main.MainViewModel to this index, 41.
     */
    val provider42 = ViewModelSwitchingProvider(component, this, 42)
    val provider43 = ViewModelSwitchingProvider(component, this, 43)
    val provider44 = ViewModelSwitchingProvider(component, this, 44)
    val provider45 = ViewModelSwitchingProvider(component, this, 45)
    val provider46 = ViewModelSwitchingProvider(component, this, 46)
    val provider47 = ViewModelSwitchingProvider(component, this, 47)
    val provider48 = ViewModelSwitchingProvider(component, this, 48)
    val provider49 = ViewModelSwitchingProvider(component, this, 49)
    val provider50 = ViewModelSwitchingProvider(component, this, 50)
    val provider51 = ViewModelSwitchingProvider(component, this, 51)
    val provider52 = ViewModelSwitchingProvider(component, this, 52)
    val provider53 = ViewModelSwitchingProvider(component, this, 53)
    val provider54 = ViewModelSwitchingProvider(component, this, 54)
    val provider55 = ViewModelSwitchingProvider(component, this, 55)
    val provider56 = ViewModelSwitchingProvider(component, this, 56)
    val provider57 = ViewModelSwitchingProvider(component, this, 57)
    val provider58 = ViewModelSwitchingProvider(component, this, 58)
    val provider59 = ViewModelSwitchingProvider(component, this, 59)
    /**
     * SplashViewModel resolves to this provider, index 63.
     */
    val provider60 = ViewModelSwitchingProvider(component, this, 60)
    val provider61 = ViewModelSwitchingProvider(component, this, 61)
    val provider62 = ViewModelSwitchingProvider(component, this, 62)
    val provider63 = ViewModelSwitchingProvider(component, this, 63)
    val provider64 = ViewModelSwitchingProvider(component, this, 64)
    val provider65 = ViewModelSwitchingProvider(component, this, 65)
    val provider66 = ViewModelSwitchingProvider(component, this, 66)
    val provider67 = ViewModelSwitchingProvider(component, this, 67)
    val provider68 = ViewModelSwitchingProvider(component, this, 68)
    val provider69 = ViewModelSwitchingProvider(component, this, 69)
    val provider70 = ViewModelSwitchingProvider(component, this, 70)
    val provider71 = ViewModelSwitchingProvider(component, this, 71)
    /**
     * The highest index, 72; getHiltViewModelMap maps EpisodeUnlockViewModel here, so requesting
     * that class yields this provider.
     */
    val provider72 = ViewModelSwitchingProvider(component, this, 72)

    /**
     * Delegates to the companion builder, so this provider and any direct caller of
     * createSeriesRecommendationViewModel build the view model the same way; each get() builds a
     * new one.
     */
    val seriesRecommendationProvider = Provider<Any> { createSeriesRecommendationViewModel(component) }

    /** The new user home: the mission status over MarketingService's mission endpoints. */
    val newUserHomeProvider = Provider<Any> {
        // Builds the whole chain on every get(): a MissionDataRepository over a fresh
        // MarketingService from Retrofit.create and two mappers, wrapped in MissionStatusUseCase.
        // The retrofit value is cast to Retrofit and the sso value to AnalyticsHelper, and either
        // cast throws ClassCastException if the provider returns another type. The helper is
        // assigned in also, after the constructor has run.
        com.lantania.ui.onboarding.NewUserHomeViewModel(
            domain.DismissMissionUseCase(),
            domain.EventTracker(),
            domain.MissionStatusUseCase(
                com.lantania.data.repository.marketing.MissionDataRepository(
                    (component.retrofit.get() as Retrofit).create(com.lantania.data.api.service.MarketingService::class.java),
                    com.lantania.data.model.marketing.MissionMapper(),
                    com.lantania.data.model.marketing.MissionStatusMapper(),
                )
            ),
        ).also { it.analyticsHelper = component.ssoProvider.get() as analytics.AnalyticsHelper }
    }

    /** The episode preview: the episode and its pages, fetched into the episode store. */
    val previewEpisodeProvider = Provider<Any> {
        // Read once, so the EpisodeRepository wrapper and the SeriesRepository wrapper both hold
        // the object returned by this single get().
        val episodes = component.episodeRepository.get()
        com.lantania.ui.episode.preview.PreviewEpisodeViewModel(
            repository.EpisodeRepository(episodes, component.provideSeriesService()),
            repository.SeriesRepository(episodes),
            component.userRepository.get(),
            component.ssoProvider.get() as analytics.AnalyticsHelper,
        )
    }

    /** The most viewed series, by genre, over the browse repository. */
    val mostViewedProvider = Provider<Any> {
        // The browse repository is wrapped in data.Repository. The analytics helper is assigned
        // after construction, so the view model's constructor runs before the helper is set.
        MostViewedViewModel(data.Repository(component.browseRepository.get()))
            .also { it.analyticsHelper = component.ssoProvider.get() as analytics.AnalyticsHelper }
    }

    /** The top series, under their filter, over the browse repository. */
    val topSeriesProvider = Provider<Any> {
        // The environment's value must be a PreferenceReader for the cast to succeed;
        // ResourceProvider reads the context directly from contextModule.
        com.lantania.ui.topseries.TopSeriesViewModel(
            seriesdata.SeriesRepository(component.browseRepository.get()),
            preference.PreferenceHelper(component.appEnvironment.get() as app.preferences.PreferenceReader),
            resource.ResourceProvider(component.contextModule.context),
        ).also { it.analyticsHelper = component.ssoProvider.get() as analytics.AnalyticsHelper }
    }

    /** The weekly calendar: the series of each day over BrowseService. */
    val weeklyProvider = Provider<Any> {
        // Each get() creates a new BrowseService with Retrofit.create and takes the series mapper
        // from provideSeriesMapper, called on AppComponent itself rather than on this instance.
        WeeklyViewModel(
            WeeklyRepository(
                (component.retrofit.get() as Retrofit).create(BrowseService::class.java),
                AppComponent.provideSeriesMapper(),
            )
        ).also { it.analyticsHelper = component.ssoProvider.get() as analytics.AnalyticsHelper }
    }

    /**
     * The view models that this graph builds, by class: HiltViewModelFactory looks the requested
     * class up here once the activity's key set ([viewModelKeys]) has claimed it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        SplashViewModel::class.java to provider63,
        app.main.MainViewModel::class.java to provider41,
        NavigationViewModel::class.java to provider40,
        app.resources13.MainViewModel::class.java to provider20,
        HomeSubTabViewModel::class.java to provider19,
        ListingViewModel::class.java to provider70,
        EpisodeViewModel::class.java to provider71,
        EpisodeUnlockViewModel::class.java to provider72,
        app.resources3.InkShopViewModel::class.java to provider28,
        app.zaltanix.LandingViewModel::class.java to provider30,
        app.episode.ui.EpisodeViewModel::class.java to provider44,
        app.resources16.ProfileViewModel::class.java to provider45,
        app.resources9.SearchViewModel::class.java to provider48,
        app.series.tag.SeriesByTagViewModel::class.java to provider49,
        app.zaltanix.SeriesLandingViewModel::class.java to provider50,
        app.series.SeriesDetailViewModel::class.java to provider53,
        app.parcel.SeriesMenuViewModel::class.java to provider51,
        app.download.DownloadViewModel::class.java to provider54,
        app.resources17.SettingsHomeViewModel::class.java to provider56,
        app.settings.LanguageViewModel::class.java to provider57,
        settings.ui.SettingsViewModel::class.java to provider55,
        app.settings2.StorageSettingsViewModel::class.java to provider58,
        app.support.SupportViewModel::class.java to provider65,
        app.supporter.ui.SupporterListViewModel::class.java to provider66,
        app.webview.WebViewViewModel::class.java to provider68,
        app.resources8.RedeemCodeViewModel::class.java to provider47,
        app.fragment.InboxViewModel::class.java to provider21,
        inbox.InboxDetailViewModel::class.java to provider22,
        inbox.InboxViewModel::class.java to provider23,
        app.resource.InboxViewModel::class.java to provider24,
        app.resource.InboxGiftViewModel::class.java to provider25,
        library.LibraryViewModel::class.java to provider33,
        app.episode.LibraryViewModel::class.java to provider34,
        app.action.LibraryRecentViewModel::class.java to provider35,
        app.library.LibraryViewModel::class.java to provider36,
        app.library2.LibraryUpdatesViewModel::class.java to provider37,
        app.resources2.LibraryUpdatedViewModel::class.java to provider38,
        app.action2.SeriesViewModel::class.java to provider39,
        app.comments.PagedViewModel::class.java to provider32,
        ContentListViewModel::class.java to provider9,
        DownloadedEpisodeViewModel::class.java to provider8,
        app.resources10.MenuViewModel::class.java to provider42,
        app.coroutines3.PagedListViewModel::class.java to provider43,
        app.resources11.SessionViewModel::class.java to provider17,
        app.entry.EntryViewModel::class.java to provider69,
        app.campaign.CampaignDetailViewModel::class.java to provider3,
        ads.InkEarnViewModel::class.java to provider26,
        CollectionViewModel::class.java to provider5,
        CommentViewModel::class.java to provider6,
        EventListViewModel::class.java to provider12,
        WelnoVelViewModel::class.java to provider15,
        app.base.BillingViewModel::class.java to provider27,
        app.zaltanix.ZaltaNixViewModel::class.java to provider31,
        pagedlist.PagedListViewModel::class.java to provider29,
        app.hilt.TransactionViewModel::class.java to provider52,
        app.ui2.PagedListViewModel::class.java to provider64,
        FavoriteGenreViewModel::class.java to provider13,
        SeriesRecommendationViewModel::class.java to seriesRecommendationProvider,
        com.lantania.ui.onboarding.NewUserHomeViewModel::class.java to newUserHomeProvider,
        com.lantania.ui.episode.preview.PreviewEpisodeViewModel::class.java to previewEpisodeProvider,
        WeeklyViewModel::class.java to weeklyProvider,
        MostViewedViewModel::class.java to mostViewedProvider,
        com.lantania.ui.topseries.TopSeriesViewModel::class.java to topSeriesProvider,
        app.recommendation.FavoriteRecommendationsViewModel::class.java to provider46,
        AgeVerificationViewModel::class.java to provider0,
        app.auth.SocialAuthViewModel::class.java to provider1,
        FindPasswordViewModel::class.java to provider14,
        app.auth.EmailAuthViewModel::class.java to provider61,
        app.ui.base.SignUpProfileViewModel::class.java to provider62,
        account.settings.SettingsProfileViewModel::class.java to provider4,
        account.settings.AccountLoadingViewModel::class.java to provider7,
        account.settings.AccountSettingsViewModel::class.java to provider59,
    ) as Map<Class<*>, Provider<ViewModel>>

    /** No view model here is built through an assisted factory. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        /**
         * The new user's series recommendation (SeriesRecommendationFragment, in the new user home):
         * the new-user collection, the pinned series and the pin request over PinnedSeriesService, the
         * app settings, the session and the badge status.
         */
        @JvmStatic
        fun createSeriesRecommendationViewModel(component: AppComponent): SeriesRecommendationViewModel {
            // One PinnedSeriesDataRepository is shared below by PinnedSeriesRepository and
            // PinRepository, so both work through the same object. Its SeriesMapper gets two
            // separate ImageMapper instances, one direct and one inside UserMapper, and
            // Retrofit.create makes a new PinnedSeriesService on every call.
            val pinnedSeries = PinnedSeriesDataRepository(
                (component.retrofit.get() as Retrofit).create(PinnedSeriesService::class.java),
                com.lantania.data.model.series.SeriesMapper(
                    com.lantania.data.model.ImageMapper(),
                    com.lantania.data.model.user.UserMapper(com.lantania.data.model.ImageMapper()),
                    com.lantania.data.model.series.KeyTimerMapper(),
                    com.lantania.data.model.series.SeriesAnnouncementMapper(),
                    com.lantania.data.model.series.SeriesLanguageLinkMapper(),
                ),
            )
            // Cast once and reused for PinRepository and for the view model's analyticsHelper, so
            // both hold the helper from this single get(); the cast throws if the sso provider
            // returns another type.
            val analyticsHelper = component.ssoProvider.get() as analytics.AnalyticsHelper
            // appEnvironment.get() is called twice, once for UserCollectionRepository and once as
            // the view model's own PreferenceReader. The notification provider's value must be an
            // AppBadgeManager or the cast throws.
            return SeriesRecommendationViewModel(
                UserCollectionRepository(
                    component.collectionRepository.get() as CollectionRepository,
                    component.appEnvironment.get() as PreferenceReader,
                    component.appRepository.get(),
                ),
                pin.PinnedSeriesRepository(pinnedSeries),
                PinRepository(pinnedSeries, analyticsHelper),
                component.appEnvironment.get() as PreferenceReader,
                component.sessionManager.get(),
                BadgeStatusRepository(component.notificationProvider.get() as AppBadgeManager),
            ).also { it.analyticsHelper = analyticsHelper }
        }

        /**
         * The key set of the activity and fragment components: the view model classes that
         * [getHiltViewModelMap] holds, each true. Any other class falls through to the
         * activity's or fragment's default factory.
         */
        @JvmStatic
        fun viewModelKeys(): Map<Class<*>, Boolean> = mapOf(
            SplashViewModel::class.java to true,
            app.main.MainViewModel::class.java to true,
            NavigationViewModel::class.java to true,
            app.resources13.MainViewModel::class.java to true,
            HomeSubTabViewModel::class.java to true,
            ListingViewModel::class.java to true,
            EpisodeViewModel::class.java to true,
            EpisodeUnlockViewModel::class.java to true,
            app.resources3.InkShopViewModel::class.java to true,
            app.zaltanix.LandingViewModel::class.java to true,
            app.episode.ui.EpisodeViewModel::class.java to true,
            app.resources16.ProfileViewModel::class.java to true,
            app.resources9.SearchViewModel::class.java to true,
            app.series.tag.SeriesByTagViewModel::class.java to true,
            app.zaltanix.SeriesLandingViewModel::class.java to true,
            app.series.SeriesDetailViewModel::class.java to true,
            app.parcel.SeriesMenuViewModel::class.java to true,
            app.download.DownloadViewModel::class.java to true,
            app.resources17.SettingsHomeViewModel::class.java to true,
            app.settings.LanguageViewModel::class.java to true,
            settings.ui.SettingsViewModel::class.java to true,
            app.settings2.StorageSettingsViewModel::class.java to true,
            app.support.SupportViewModel::class.java to true,
            app.supporter.ui.SupporterListViewModel::class.java to true,
            app.webview.WebViewViewModel::class.java to true,
            app.resources8.RedeemCodeViewModel::class.java to true,
            app.fragment.InboxViewModel::class.java to true,
            inbox.InboxDetailViewModel::class.java to true,
            inbox.InboxViewModel::class.java to true,
            app.resource.InboxViewModel::class.java to true,
            app.resource.InboxGiftViewModel::class.java to true,
            library.LibraryViewModel::class.java to true,
            app.episode.LibraryViewModel::class.java to true,
            app.action.LibraryRecentViewModel::class.java to true,
            app.library.LibraryViewModel::class.java to true,
            app.library2.LibraryUpdatesViewModel::class.java to true,
            app.resources2.LibraryUpdatedViewModel::class.java to true,
            app.action2.SeriesViewModel::class.java to true,
            app.comments.PagedViewModel::class.java to true,
            ContentListViewModel::class.java to true,
            DownloadedEpisodeViewModel::class.java to true,
            app.resources10.MenuViewModel::class.java to true,
            app.coroutines3.PagedListViewModel::class.java to true,
            app.resources11.SessionViewModel::class.java to true,
            app.entry.EntryViewModel::class.java to true,
            app.campaign.CampaignDetailViewModel::class.java to true,
            ads.InkEarnViewModel::class.java to true,
            CollectionViewModel::class.java to true,
            CommentViewModel::class.java to true,
            EventListViewModel::class.java to true,
            WelnoVelViewModel::class.java to true,
            app.base.BillingViewModel::class.java to true,
            app.zaltanix.ZaltaNixViewModel::class.java to true,
            pagedlist.PagedListViewModel::class.java to true,
            app.hilt.TransactionViewModel::class.java to true,
            app.ui2.PagedListViewModel::class.java to true,
            FavoriteGenreViewModel::class.java to true,
            SeriesRecommendationViewModel::class.java to true,
            com.lantania.ui.onboarding.NewUserHomeViewModel::class.java to true,
            com.lantania.ui.episode.preview.PreviewEpisodeViewModel::class.java to true,
            WeeklyViewModel::class.java to true,
            MostViewedViewModel::class.java to true,
            com.lantania.ui.topseries.TopSeriesViewModel::class.java to true,
            app.recommendation.FavoriteRecommendationsViewModel::class.java to true,
            AgeVerificationViewModel::class.java to true,
            app.auth.SocialAuthViewModel::class.java to true,
            FindPasswordViewModel::class.java to true,
            app.auth.EmailAuthViewModel::class.java to true,
            app.ui.base.SignUpProfileViewModel::class.java to true,
            account.settings.SettingsProfileViewModel::class.java to true,
            account.settings.AccountLoadingViewModel::class.java to true,
            account.settings.AccountSettingsViewModel::class.java to true,
        )

        // The overloads below are picked at compile time by the target's static type. Each reads
        // ssoProvider through the factory's component and writes the result into a view model that
        // has already been constructed; AgeVerificationViewModel is mapped to provider0.
        fun injectTarget(factory: UseCaseFactory, target: AgeVerificationViewModel) {
            // The helper is stored as returned; a later call overwrites it with whatever the
            // provider returns then.
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // SocialAuthViewModel is mapped to provider1, so this setter applies to view models built
        // through that index.
        fun injectTarget(factory: UseCaseFactory, target: SocialAuthViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        fun injectTarget(factory: UseCaseFactory, target: BestCollectionSheetViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // CampaignDetailViewModel from app.campaign is mapped to provider3 in getHiltViewModelMap.
        fun injectTarget(factory: UseCaseFactory, target: CampaignDetailViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // SettingsProfileViewModel is mapped to provider4.
        fun injectTarget(factory: UseCaseFactory, target: SettingsProfileViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // CollectionViewModel is mapped to provider5.
        fun injectTarget(factory: UseCaseFactory, target: CollectionViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // CommentViewModel is mapped to provider6.
        fun injectTarget(factory: UseCaseFactory, target: CommentViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // AccountLoadingViewModel is mapped to provider7.
        fun injectTarget(factory: UseCaseFactory, target: AccountLoadingViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // DownloadedEpisodeViewModel is mapped to provider8, next to ContentListViewModel at
        // provider9.
        fun injectTarget(factory: UseCaseFactory, target: DownloadedEpisodeViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        fun injectTarget(factory: UseCaseFactory, target: ContentListViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // The helper is resolved but not stored on this target.
        fun injectTarget(factory: UseCaseFactory, target: EpisodeUnlockViewModel) {
            factory.component.ssoProvider.get()
        }

        // This overload takes the EpisodeViewModel imported from app.resources20, mapped to
        // provider71, not app.episode.ui.EpisodeViewModel at provider44.
        fun injectTarget(factory: UseCaseFactory, target: EpisodeViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // The helper is resolved but not stored on this target.
        internal fun injectTarget(factory: UseCaseFactory, target: EventListViewModel) {
            factory.component.ssoProvider.get()
        }

        // FavoriteGenreViewModel is mapped to provider13.
        fun injectTarget(factory: UseCaseFactory, target: FavoriteGenreViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // FindPasswordViewModel is mapped to provider14.
        fun injectTarget(factory: UseCaseFactory, target: FindPasswordViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        fun injectTarget(factory: UseCaseFactory, target: WelnoVelViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        fun injectTarget(factory: UseCaseFactory, target: GenreBrowseViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // ListingViewModel is mapped to provider70, and HomeSubTabViewModel below to provider19.
        fun injectTarget(factory: UseCaseFactory, target: ListingViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        fun injectTarget(factory: UseCaseFactory, target: HomeSubTabViewModel) {
            target.analyticsHelper = factory.component.ssoProvider.get()
        }

        // Returns the SavedStateHandle passed to this factory's constructor, the same object on
        // every call for a given factory.
        fun getOwner(factory: UseCaseFactory): SavedStateHandle {
            return factory.owner
        }
    }
}
