package account.settings;

import androidx.lifecycle.w0_2;

import accountdata.AuthRepository;
import accountdata.UserAccountRepository;
import alerts.NotificationUseCase;
import auth.AuthUseCase;
import auth.SessionUseCase;
import banner.BannerRepository;
import billing.BillingUseCase;
import comment.actions.CommentUseCase;
import device.ContentCacheRepository;
import device.DeviceRepository;
import device.DownloadRepository;
import discussion.CommentRepository;
import episode.EpisodeUseCase;
import epub.EpubModule;
import feed.FeedUseCase;
import library.LibraryUseCase;
import logs.LogRepository;
import navigator.ScreenNavigator;
import notifications.NotificationRepository;
import pinning.PinnedRepository;
import preferences.PreferenceRepository;
import providers.Factory;
import push.PushRepository;
import query.EmptyUseCase;
import ranking.RankingUseCase;
import reader.ReaderUseCase;
import reading.ReadingProgressRepository;
import repository.AdRepository;
import repository.AuthStateRepository;
import repository.EpisodeRepository;
import repository.LibraryRepository;
import repository.SeriesRepository;
import repository.SessionRepository;
import repository.SettingRepository;
import repository.SubscriptionRepository;
import repository.UserRepository;
import repository.UserSessionRepository;
import repository.ViewerPagingRepository;
import repository.ViewerShortcutRepository;
import search.SearchUseCase;
import series.SeriesUseCase;
import userdata.MeRepository;
import userdata.MediaSessionHandler;
import userdata.PurchaseRepository;
import userdata.SafeViewRepository;

/**
 * Each method forwards its arguments, in the same order, to a single constructor. Nothing is
 * checked or defaulted, so a null argument reaches the constructor as is.
 */
public abstract class UseCaseFactories implements Factory {
    public static SyncUseCase createSyncUseCase(NotificationRepository notificationRepository, MeRepository meRepository) {
        return new SyncUseCase(notificationRepository, meRepository);
    }

    public static AccountRepository createRepository(SubscriptionRepository service) {
        return new AccountRepository(service);
    }

    public static SessionUseCase createSessionUseCase(UserAccountRepository userRepository, AuthRepository authRepository, DeviceRepository deviceRepository, SafeViewRepository shortcutRepository) {
        return new SessionUseCase(userRepository, authRepository, deviceRepository, shortcutRepository);
    }

    /**
     * Both AuthRepository arguments have the same type, so a swap still compiles; position alone
     * decides which constructor slot each fills.
     */
    public static AuthUseCase createAuthUseCase(AuthRepository authRepository, AuthRepository deviceRepository, UserAccountRepository userRepository) {
        return new AuthUseCase(authRepository, deviceRepository, userRepository);
    }

    /**
     * SeriesRepository appears third and fourth. Keep the order in step with the FeedUseCase
     * constructor, since a swap compiles unnoticed.
     */
    public static FeedUseCase createFeedUseCase(w0_2 savedStateHandle, SubscriptionRepository subscriptionRepository, SeriesRepository seriesRepository, SeriesRepository contentRepository, PreferenceRepository settingRepository, PurchaseRepository purchaseRepository, SafeViewRepository safeViewRepository) {
        return new FeedUseCase(savedStateHandle, subscriptionRepository, seriesRepository, contentRepository, settingRepository, purchaseRepository, safeViewRepository);
    }

    /**
     * All four arguments are LogRepository. Only their position tells them apart, so the call
     * order must match BillingUseCase's constructor.
     */
    public static BillingUseCase createBillingUseCase(LogRepository billingDataRepository, LogRepository logRepository, LogRepository seriesRepository, LogRepository userRepository) {
        return new BillingUseCase(billingDataRepository, logRepository, seriesRepository, userRepository);
    }

    public static listing.EventListViewModel createProfileUseCase(app.coroutines.RepositoryUseCase eventUseCase) {
        return new listing.EventListViewModel(eventUseCase);
    }

    public static LibraryUseCase createLibraryUseCase(LibraryRepository savedStateHandle, SeriesRepository seriesRepository, SettingRepository settingRepository) {
        return new LibraryUseCase(savedStateHandle, seriesRepository, settingRepository);
    }

    public static NotificationUseCase createNotificationUseCase(PushRepository notificationRepository) {
        return new NotificationUseCase(notificationRepository);
    }

    public static SearchUseCase createSearchUseCase(LibraryRepository savedStateHandle, SeriesRepository seriesRepository) {
        return new SearchUseCase(savedStateHandle, seriesRepository);
    }

    /**
     * GenreFlowAction is both the second (genre list) and the last (genre detail) argument;
     * swapping them compiles without error.
     */
    public static app.res4.GenreBrowseViewModel createHomeUseCase(androidx.lifecycle.SavedStateHandle savedStateHandle, app.genre.GenreFlowAction genreListUseCase, browse.BrowseUseCase browseUseCase, app.params.PreferenceTask preferenceLoader, app.coroutines.SeriesActionTask preferenceAdsUseCase, app.genre.GenreFlowAction genreDetailUseCase) {
        return new app.res4.GenreBrowseViewModel(savedStateHandle, genreListUseCase, browseUseCase, preferenceLoader, preferenceAdsUseCase, genreDetailUseCase);
    }

    public static RankingUseCase createRankingUseCase(w0_2 savedStateHandle, SettingRepository settingRepository) {
        return new RankingUseCase(savedStateHandle, settingRepository);
    }

    /**
     * Takes no dependencies; every call returns a new instance.
     */
    public static EmptyUseCase createEmptyUseCase() {
        return new EmptyUseCase();
    }

    public static ReaderUseCase createReaderUseCase(SeriesRepository seriesRepository, ReadingProgressRepository epubModule) {
        return new ReaderUseCase(seriesRepository, epubModule);
    }

    /**
     * HomeSectionParams fills both the second (section list) and third (layout source) places,
     * so their order is fixed only by position.
     */
    public static app.resources13.ListingViewModel createDownloadUseCase(androidx.lifecycle.SavedStateHandle savedStateHandle, homesection.HomeSectionParams homeSectionListUseCase, homesection.HomeSectionParams homeSectionDetailUseCase, app.redeem.RedeemActions homeLayoutUseCase) {
        return new app.resources13.ListingViewModel(savedStateHandle, homeSectionListUseCase, homeSectionDetailUseCase, homeLayoutUseCase);
    }

    public static SeriesUseCase createSeriesUseCase(w0_2 savedStateHandle, UserRepository subscriptionRepository, AdRepository adRepository, EpubModule seriesRepository, MediaSessionHandler mediaSessionHandler, BannerRepository shortcutRepository) {
        return new SeriesUseCase(savedStateHandle, subscriptionRepository, adRepository, seriesRepository, mediaSessionHandler, shortcutRepository);
    }

    /**
     * CommentRepository fills places 1, 2, 3, 5 and 7 of nine. A reorder among them compiles
     * silently.
     */
    public static CommentUseCase createCommentUseCase(CommentRepository commentRepository, CommentRepository likeRepository, CommentRepository reportRepository, NotificationRepository meta, CommentRepository pinnedRepository, UserSessionRepository userRepository, CommentRepository sessionRepository, SafeViewRepository safeViewRepository, MeRepository settingsRepository) {
        return new CommentUseCase(commentRepository, likeRepository, reportRepository, meta, pinnedRepository, userRepository, sessionRepository, safeViewRepository, settingsRepository);
    }

    /**
     * Twenty-five arguments passed straight through, with repeated types. ContentCacheRepository
     * sits at 2 and 21, UserRepository at 4 and 8, NotificationRepository at 5 and 13, and
     * SubscriptionRepository at 10 and 17. Any edit must keep this order.
     */
    public static EpisodeUseCase createEpisodeUseCase(w0_2 savedStateHandle, ContentCacheRepository seriesRepository, DownloadRepository downloadRepository, UserRepository subscriptionRepository, NotificationRepository billingDataRepository, AdRepository adRepository, LibraryRepository epubModule, UserRepository userRepository, ViewerShortcutRepository viewerShortcutRepository, SubscriptionRepository logRepository, SessionRepository sessionRepository, SettingRepository settingRepository, NotificationRepository shortcutRepository, CommentRepository contentRepository, EpisodeRepository episodeRepository, UserSessionRepository userRepository2, SubscriptionRepository locationRepository, MediaSessionHandler mediaSessionHandler, PinnedRepository pinnedRepository, AuthStateRepository authRepository, ContentCacheRepository seriesRepository2, ViewerPagingRepository viewerPagingRepository, SafeViewRepository safeViewRepository, PurchaseRepository purchaseRepository, ScreenNavigator newReaderNavigator) {
        return new EpisodeUseCase(savedStateHandle, seriesRepository, downloadRepository, subscriptionRepository, billingDataRepository, adRepository, epubModule, userRepository, viewerShortcutRepository, logRepository, sessionRepository, settingRepository, shortcutRepository, contentRepository, episodeRepository, userRepository2, locationRepository, mediaSessionHandler, pinnedRepository, authRepository, seriesRepository2, viewerPagingRepository, safeViewRepository, purchaseRepository, newReaderNavigator);
    }
}
