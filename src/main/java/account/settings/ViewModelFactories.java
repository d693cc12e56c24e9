/*
 * Static factory methods, one per view model, each building a new instance by passing its
 * arguments to the constructor in the same order. No method keeps state or checks its inputs, so a
 * null argument is forwarded as is. Correctness rests only on argument order. Where a parameter
 * type repeats, the compiler cannot catch a swap, and position alone decides which dependency
 * fills which constructor slot.
 */
package account.settings;

import comment.actions.CommentUseCase;
import dagger.internal.Factory;

public abstract class ViewModelFactories implements Factory {
    /**
     * The two dependency types differ, so a swapped call would fail to compile.
     */
    public static SettingsProfileViewModel createSettingsProfileViewModel(app.lantania.unlock.UserDataViewModel notificationRepository, app.events.SessionStateUseCase meRepository) {
        return new SettingsProfileViewModel(notificationRepository, meRepository);
    }

    /**
     * A single dependency, forwarded unchanged; every call returns a separate new instance.
     */
    public static AccountLoadingViewModel createAccountLoadingViewModel(app.coroutines.SeriesToggleUseCase service) {
        return new AccountLoadingViewModel(service);
    }

    /**
     * All four parameter types differ, which lets the compiler check the order.
     */
    public static app.library.downloaded.DownloadedEpisodeViewModel createDownloadedEpisodeViewModel(download.ObserveDownloadsUseCase userRepository, download.DeleteDownloadUseCase authRepository, app.params.StartupTask deviceRepository, app.events.ObservationUseCase shortcutRepository) {
        return new app.library.downloaded.DownloadedEpisodeViewModel(userRepository, authRepository, deviceRepository, shortcutRepository);
    }

    /**
     * The first two parameters are both DeleteDownloadUseCase. Swapping authRepository and
     * deviceRepository compiles and silently exchanges their roles; only the third parameter has a
     * distinct type.
     */
    public static app.library.downloaded.ContentListViewModel createContentListViewModel(download.DeleteDownloadUseCase authRepository, download.DeleteDownloadUseCase deviceRepository, download.ObserveDownloadsUseCase userRepository) {
        return new app.library.downloaded.ContentListViewModel(authRepository, deviceRepository, userRepository);
    }

    /**
     * SeriesRepository appears third and fourth. Keep the order in step with the EpisodeUnlockViewModel
     * constructor, since a swap compiles unnoticed.
     */
    public static app.res.EpisodeUnlockViewModel createEpisodeUnlockViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, app.coroutines.SeriesToggleUseCase subscriptionRepository, app.coroutines.SeriesActionUseCase seriesRepository, app.coroutines.SeriesActionUseCase contentRepository, earning.EarningViewModel settingRepository, app.events.UserBalanceStateProvider purchaseRepository, app.events.ObservationUseCase safeViewRepository) {
        // Each of the remaining parameter types appears once, so only the third and fourth
        // arguments can be exchanged unnoticed.
        return new app.res.EpisodeUnlockViewModel(savedStateHandle, subscriptionRepository, seriesRepository, contentRepository, settingRepository, purchaseRepository, safeViewRepository);
    }

    /**
     * All four arguments are LogRepository. Only their position tells them apart, so the call
     * order must match FavoriteGenreViewModel's constructor.
     */
    public static app.recommendation.FavoriteGenreViewModel createFavoriteGenreViewModel(recommendation.FavoriteGenreUseCase billingDataRepository, recommendation.FavoriteGenreUseCase logRepository, recommendation.FavoriteGenreUseCase seriesRepository, recommendation.FavoriteGenreUseCase userRepository) {
        // Any reordering of these four arguments compiles, so a wrong order can show up only at
        // run time.
        return new app.recommendation.FavoriteGenreViewModel(billingDataRepository, logRepository, seriesRepository, userRepository);
    }

    public static listing.EventListViewModel createEventListViewModel(app.coroutines.RepositoryUseCase eventUseCase) {
        return new listing.EventListViewModel(eventUseCase);
    }

    public static app.auth.SocialAuthViewModel createSocialAuthViewModel(app.coroutines.DispatchingUseCase savedStateHandle, usecase.SingleSignOnUseCase seriesRepository, app.coroutines.SeriesAuthUseCase settingRepository) {
        return new app.auth.SocialAuthViewModel(savedStateHandle, seriesRepository, settingRepository);
    }

    public static app.auth2.FindPasswordViewModel createFindPasswordViewModel(auth.AuthAction notificationRepository) {
        return new app.auth2.FindPasswordViewModel(notificationRepository);
    }

    /**
     * The two types differ, so the argument order is checked at compile time.
     */
    public static app.welnovel.WelnoVelViewModel createWelnoVelViewModel(app.coroutines.DispatchingUseCase savedStateHandle, app.coroutines.SeriesActionUseCase seriesRepository) {
        return new app.welnovel.WelnoVelViewModel(savedStateHandle, seriesRepository);
    }

    /**
     * GenreFlowAction is both the second (genre list) and the last (genre detail) argument;
     * swapping them compiles without error.
     */
    public static app.res4.GenreBrowseViewModel createGenreBrowseViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, app.genre.GenreFlowAction genreListUseCase, browse.BrowseUseCase browseUseCase, app.params.PreferenceTask preferenceLoader, app.coroutines.SeriesActionTask preferenceAdsUseCase, app.genre.GenreFlowAction genreDetailUseCase) {
        // Apart from the repeated GenreFlowAction, the other four parameter types are each unique.
        return new app.res4.GenreBrowseViewModel(savedStateHandle, genreListUseCase, browseUseCase, preferenceLoader, preferenceAdsUseCase, genreDetailUseCase);
    }

    public static auth2.AgeVerificationViewModel createAgeVerificationViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, app.coroutines.SeriesAuthUseCase settingRepository) {
        return new auth2.AgeVerificationViewModel(savedStateHandle, settingRepository);
    }

    /**
     * Takes no dependencies; every call returns a separate new instance.
     */
    public static app.parcel.BestCollectionSheetViewModel createBestCollectionSheetViewModel() {
        return new app.parcel.BestCollectionSheetViewModel();
    }

    public static app.campaign.CampaignDetailViewModel createCampaignDetailViewModel(app.coroutines.SeriesActionUseCase seriesRepository, app.session.UnlockTutorialStateUseCase epubModule) {
        return new app.campaign.CampaignDetailViewModel(seriesRepository, epubModule);
    }

    /**
     * HomeSectionParams fills both the second (section list) and third (layout source) places,
     * so their order is fixed only by position.
     */
    public static app.resources13.ListingViewModel createListingViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, homesection.HomeSectionParams homeSectionListUseCase, homesection.HomeSectionParams homeSectionDetailUseCase, app.redeem.RedeemActions homeLayoutUseCase) {
        // The fourth parameter, RedeemActions, and the SavedStateHandle are each typed apart from
        // the repeated pair.
        return new app.resources13.ListingViewModel(savedStateHandle, homeSectionListUseCase, homeSectionDetailUseCase, homeLayoutUseCase);
    }

    /**
     * Six parameters of six different types, so any reordering causes a compile error.
     */
    public static app.collection2.CollectionViewModel createCollectionViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, app.coroutines.RepositoryUseCase subscriptionRepository, app.coroutines.RepositoryAction adRepository, browse.BrowseUseCase seriesRepository, app.events.EventPropertyCollector mediaSessionHandler, app.genre.GenreFlowAction shortcutRepository) {
        return new app.collection2.CollectionViewModel(savedStateHandle, subscriptionRepository, adRepository, seriesRepository, mediaSessionHandler, shortcutRepository);
    }

    /**
     * CommentUseCase fills five of the nine places: the first, second, third, fifth and seventh.
     * Exchanging likeRepository and pinnedRepository in this call would still compile, so check
     * each argument against the constructor by position.
     */
    public static app.comment.CommentViewModel createCommentViewModel(CommentUseCase commentRepository, CommentUseCase likeRepository, CommentUseCase reportRepository, app.lantania.unlock.UserDataViewModel meta, CommentUseCase pinnedRepository, app.coroutines.SeriesActionTask userRepository, CommentUseCase sessionRepository, app.events.ObservationUseCase safeViewRepository, app.events.SessionStateUseCase settingsRepository) {
        return new app.comment.CommentViewModel(commentRepository, likeRepository, reportRepository, meta, pinnedRepository, userRepository, sessionRepository, safeViewRepository, settingsRepository);
    }

    /**
     * Twenty-five arguments are passed straight through. Four types repeat, each twice:
     * RepositoryTask (2nd and 21st), RepositoryUseCase (4th and 8th), UserDataViewModel (5th and
     * 13th) and SeriesToggleUseCase (10th and 17th). A swap within any pair compiles, so a change
     * to the constructor must be mirrored here by position, not by type.
     */
    public static app.resources20.EpisodeViewModel createEpisodeViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, app.params.RepositoryTask seriesRepository, app.params.PreferenceTask downloadRepository, app.coroutines.RepositoryUseCase subscriptionRepository, app.lantania.unlock.UserDataViewModel billingDataRepository, app.coroutines.RepositoryAction adRepository, app.coroutines.DispatchingUseCase epubModule, app.coroutines.RepositoryUseCase userRepository, app.coroutines.EpisodeUnlockUseCase viewerShortcutRepository, app.coroutines.SeriesToggleUseCase logRepository, app.coroutines.SeriesLoader sessionRepository, app.coroutines.SeriesAuthUseCase settingRepository, app.lantania.unlock.UserDataViewModel shortcutRepository, CommentUseCase contentRepository, app.coroutines.KeyTierSuspendAction episodeRepository, app.coroutines.SeriesActionTask userRepository2, app.coroutines.SeriesToggleUseCase locationRepository, app.events.EventPropertyCollector mediaSessionHandler, flags.FeatureFlags pinnedRepository, app.coroutines.EpisodeFlowUseCase authRepository, app.params.RepositoryTask seriesRepository2, app.coroutines.EpisodeRequestHandler viewerPagingRepository, app.events.ObservationUseCase safeViewRepository, app.events.UserBalanceStateProvider purchaseRepository, eventchannel.EventChannel newReaderNavigator) {
        return new app.resources20.EpisodeViewModel(savedStateHandle, seriesRepository, downloadRepository, subscriptionRepository, billingDataRepository, adRepository, epubModule, userRepository, viewerShortcutRepository, logRepository, sessionRepository, settingRepository, shortcutRepository, contentRepository, episodeRepository, userRepository2, locationRepository, mediaSessionHandler, pinnedRepository, authRepository, seriesRepository2, viewerPagingRepository, safeViewRepository, purchaseRepository, newReaderNavigator);
    }
}
