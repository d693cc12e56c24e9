/*
 * Holds the app-wide object graph: the constructor stores five modules, then makes a provider per
 * numbered binding from this component and an id, plus a few providers made directly from
 * constructors and lambdas. Worker factories, the retained components from
 * retainedComponentBuilder and the entry-point getters read these public fields, casting values
 * because many fields are raw. The provide* methods assemble use cases, repositories and Retrofit
 * services from what the providers yield at call time, and those using new return a fresh object
 * per call. DoubleCheck or SingleCheck bindings keep their first instance, and alias fields share
 * one provider between readers.
 */
package app.di;

import com.lantania.auth.SessionManager;
import com.lantania.data.api.ViewerImageInterceptor;
import com.lantania.data.api.service.InboxService;
import com.lantania.data.api.service.LibraryService;
import com.lantania.data.api.service.MarketingService;
import com.lantania.data.api.service.SeriesService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.datasource.inbox.InboxActivityLogCacheDataSourceImpl;
import com.lantania.data.datasource.inbox.InboxMessageCacheDataSourceImpl;
import com.lantania.data.datasource.zaltanix.ZaltaNixCacheDataSourceImpl;
import com.lantania.data.db.di.DatabaseModule;
import com.lantania.data.di.CacheModule;
import com.lantania.data.di.RetrofitServiceModule;
import com.lantania.data.di.RetrofitServiceModule_ProvideInboxService$remote_prodReleaseFactory;
import com.lantania.data.di.RetrofitServiceModule_ProvideLibraryService$remote_prodReleaseFactory;
import com.lantania.data.di.RetrofitServiceModule_ProvideMarketingService$remote_prodReleaseFactory;
import com.lantania.data.di.RetrofitServiceModule_ProvideSeriesService$remote_prodReleaseFactory;
import com.lantania.data.di.RetrofitServiceModule_ProvideUserService$remote_prodReleaseFactory;
import com.lantania.data.remote.mapper.ImageMapper;
import com.lantania.data.remote.mapper.genre.GenreMapper;
import com.lantania.data.remote.mapper.series.EpisodeMapper;
import com.lantania.data.remote.mapper.series.KeyTimerMapper;
import com.lantania.data.remote.mapper.series.NextEpisodeMapper;
import com.lantania.data.remote.mapper.series.SeriesAnnouncementMapper;
import com.lantania.data.remote.mapper.series.SeriesLanguageLinkMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper;
import com.lantania.data.remote.mapper.user.UserMapper;
import com.lantania.data.repository.analytics.AnalyticsRepository;
import com.lantania.data.repository.auth.AuthRepository;
import com.lantania.data.repository.download.DownloadRepository;
import com.lantania.data.repository.inbox.InboxActivityLogDataRepository;
import com.lantania.data.repository.inbox.InboxActivityLogRemoteDataSource;
import com.lantania.data.repository.inbox.InboxMessageDataRepository;
import com.lantania.data.repository.inbox.InboxMessageRemoteDataSource;
import com.lantania.data.repository.zaltanix.ZaltaNixDataRepository;
import com.lantania.data.repository.zaltanix.ZaltaNixRemoteDataSource;
import com.lantania.data.repository.layout.HomeSectionTypeRepository;
import com.lantania.data.repository.library.LibraryRecentRepository;
import com.lantania.data.repository.marketing.ReadingCampaignRepository;
import com.lantania.data.repository.series.EpisodeRepository;
import com.lantania.data.repository.series.SeriesKeyDataModelRepository;
import com.lantania.data.repository.series.SeriesKeyLocalDataSource;
import com.lantania.data.repository.series.SeriesKeyRemoteDataSource;
import com.lantania.data.repository.series.SeriesKeyTierLocalDataSource;
import com.lantania.data.repository.series.SeriesKeyTierModelRepository;
import com.lantania.data.repository.series.SeriesKeyTierRemoteDataSource;
import com.lantania.data.repository.series.SeriesNavigationRepository;
import com.lantania.data.repository.user.SingleSignOnInfoRepository;
import com.lantania.data.repository.user.UserRepository;
import com.lantania.data.repository.ads.AdCampaignRepository;
import com.lantania.data.repository.ads.AdsRepository;
import com.lantania.data.repository.ads.EarningRepository;
import com.lantania.data.repository.app.AppRepository;
import com.lantania.data.repository.app.MessageTokenRepository;
import com.lantania.data.repository.browse.BrowseRepository;
import com.lantania.data.repository.comment.CommentRepository;
import com.lantania.data.repository.content.ImageRepository;
import com.lantania.data.repository.event.EventRepository;
import com.lantania.data.repository.genre.GenreRepository;
import com.lantania.data.repository.library.LibraryUpdatedRepository;
import com.lantania.data.repository.marketing.WelnoVelRepository;
import com.lantania.data.repository.recommendation.FavoriteGenreRepository;
import com.lantania.data.repository.series.SeriesRepository;
import com.lantania.data.repository.user.UserInfoRepository;

import app.analytics2.AnalyticsHelper;
import app.analytics2.AnalyticsHelperImpl;
import app.cache.LocalCache;
import android.app.Application;

import app.coroutines.RepositoryUseCase;
import app.coroutines.SeriesAuthUseCase;
import app.data.parse.DownloadEntryPoint;
import app.navigation.EventLoggerFactory;
import app.preferences.PreferenceReader;
import app.coroutines.WufReminderScheduler;
import app.params.StartupTask;
import app.rating.RateMePrompt;
import app.resources5.InkBalanceManager;
import app.resources5.UserSessionHolder;
import auth.AuthStateManager;
import auth.UserSessionHandler;
import com.lantania.data.di.NetworkModule;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.work.WorkManager;
import providers.Providers;
import seriesdata.SeriesDataHolder;
import temporal.AppComponentEntryPoint;
import vn.BrazeEntryPoint;
import usecase.AuthUseCase;
import usecase.SingleSignOnUseCase;

import retrofit2.Retrofit;
import app.memo.MemoCache;
import performance.PerformanceTraceHelper;
import ads3.AdRouter;
import ads3.BannerAdManager;
import ads3.RewardedAdManager;

/**
 * The entry-point interfaces are met by the getters and the retained-component builder further
 * down, which read the same provider fields the rest of this class uses.
 */
public final class AppComponent implements AppComponentEntryPoint, DownloadEntryPoint, BrazeEntryPoint, GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
   public final AppComponent self = this;
   /**
    * Holds the Application given to the one-argument constructor; provideAnalyticsHelper reads its
    * context field and casts it to Application, which throws ClassCastException if any other kind
    * of Context is held there.
    */
   public final SeriesDataHolder contextModule;
   public final DatabaseModule databaseModule;
   /**
    * Handed, together with the Retrofit instance from id 9, to the generated factory method inside
    * each provide*Service call.
    */
   public final RetrofitServiceModule retrofitServiceModule;
   /**
    * getOkHttpClientProvider uses it to build the viewer-image client; the one-argument
    * constructor passes the NetworkModule.INSTANCE object rather than a new module.
    */
   public final NetworkModule networkModule;
   public final CacheModule cacheModule;
   // Providers without a known binding are named after the id handed to DependencyFactory.
   public final dagger.internal.Provider<PreferenceReader> appEnvironment;
   /**
    * Ids 3, 4, 5, 7, 8, 10, 11, 12, 14, 16, 18 and 19: what the start's view models (splash, main, home)
    * take from this component, under the names the view model component reads.
    */
   public final dagger.internal.Provider networkStateTracker;
   public final dagger.internal.Provider<GenreRepository> genreRepository;
   public final dagger.internal.Provider<AppRepository> appRepository;
   /**
    * Id 1, read by provideAnalyticsHelper, provideAuthUseCase, createStartupTask,
    * getOkHttpClientProvider, getSessionManagerProvider and WufNotificationWorkerFactory. It is
    * not wrapped in DoubleCheck here, and sessionManagerProvider holds this very provider object.
    */
   public final dagger.internal.Provider<SessionManager> sessionManager;
   public final dagger.internal.Provider menuRepository;
   public final dagger.internal.Provider redeemRepository;
   public final dagger.internal.Provider<InkBalanceManager> inkBalanceManager;
   /**
    * Every provide*Service method reads this provider and casts the result to Retrofit.
    */
   public final dagger.internal.Provider retrofit;
   public final dagger.internal.Provider<AdsRepository> adsRepository;
   public final dagger.internal.Provider<MessageTokenRepository> messageTokenRepository;
   public final dagger.internal.Provider<UserInfoRepository> userInfoRepository;
   /**
    * Id 13, read by provideAuthUseCase and createAnalyticsUseCase.
    */
   public final dagger.internal.Provider<AuthStateManager> authStateManager;
   public final dagger.internal.Provider<String> deviceId;
   /**
    * Id 15; provideAuthUseCase passes its value into each AuthUseCase.
    */
   public final dagger.internal.Provider<AuthRepository> authRepository;
   public final dagger.internal.Provider<ImageRepository> imageRepository;
   public final dagger.internal.Provider<EarningRepository> earningRepository;
   /**
    * Declaration order is not id order here (21 before 20); only the id passed in the constructor
    * picks a binding, so a moved or renamed field must keep its id.
    */
   public final dagger.internal.Provider provider21;
   public final dagger.internal.Provider provider20;
   /**
    * Id 17; provideEpisodeUseCase and EpisodeDownloadWorkerFactory each cast its value to
    * EpisodeRepository.
    */
   public final dagger.internal.Provider<EpisodeRepository> episodeRepository;
   /**
    * Id 24, raw; EpisodeDownloadWorkerFactory casts its value to StorageManager for every worker
    * it creates.
    */
   public final dagger.internal.Provider storageManager;
   public final dagger.internal.Provider provider23;
   /**
    * Id 22; read by provideEpisodeUseCase and by EpisodeDownloadWorkerFactory for each worker.
    */
   public final dagger.internal.Provider<DownloadRepository> downloadRepository;
   /**
    * Ids 25 and 26 are the local and remote halves that provideSeriesKeyDataModelRepository joins
    * into a new repository on every call.
    */
   public final dagger.internal.Provider seriesKeyLocalDataSource;
   public final dagger.internal.Provider seriesKeyRemoteDataSource;
   public final dagger.internal.Provider provider28;
   /**
    * Id 27, passed into every SeriesAuthUseCase that provideEpisodeUseCase builds.
    */
   public final dagger.internal.Provider<SeriesNavigationRepository> seriesNavigationRepository;
   public final dagger.internal.Provider provider30;
   public final dagger.internal.Provider provider31;
   /**
    * Id 29; the field is raw, so provideEpisodeUseCase casts its value to LibraryRecentRepository.
    */
   public final dagger.internal.Provider libraryRecentRepository;
   public final dagger.internal.Provider provider33;
   public final dagger.internal.Provider provider34;
   public final dagger.internal.Provider<ReadingCampaignRepository> readingCampaignRepository;
   /**
    * Id 36; the inbox activity log, inbox message and ZaltaNix repository methods each wrap this
    * binding's value in a new cache data source per call.
    */
   public final dagger.internal.Provider localCache;
   public final dagger.internal.Provider provider38;
   public final dagger.internal.Provider provider37;
   /**
    * Id 35 under DoubleCheck, so every SeriesAuthUseCase built by provideEpisodeUseCase receives
    * the same HomeSectionTypeRepository instance.
    */
   public final dagger.internal.Provider<HomeSectionTypeRepository> homeSectionTypeRepository;
   public final dagger.internal.Provider provider40;
   /**
    * Id 39, the repository half of each SingleSignOnUseCase.
    */
   public final dagger.internal.Provider<SingleSignOnInfoRepository> singleSignOnInfoRepository;
   /**
    * Id 41. EpisodeDownloadWorkerFactory reads it as the NotificationHelper.
    */
   public final dagger.internal.Provider workerDependency;
   public final dagger.internal.Provider provider44;
   public final dagger.internal.Provider provider43;
   public final dagger.internal.Provider provider42;
   /**
    * Id 6; WufNotificationWorkerFactory casts its value to UserSessionHolder for each worker.
    */
   public final dagger.internal.Provider<UserSessionHolder> notificationProvider;
   public final dagger.internal.Provider provider46;
   public final dagger.internal.Provider provider47;
   public final dagger.internal.Provider provider45;
   /**
    * Id 48, the only input of each RepositoryUseCase made by provideUserUseCase.
    */
   public final dagger.internal.Provider<UserRepository> userRepository;
   public final dagger.internal.Provider provider50;
   public final dagger.internal.Provider provider51;
   public final dagger.internal.Provider provider49;
   /**
    * Id 0, kept as a plain DependencyFactory with no provider wrapped around it.
    */
   public final DependencyFactory dependencyFactory;
   /**
    * Ids 52, 53 and 60 are SingleCheck-wrapped: the first value is kept, but concurrent first
    * calls are not locked out and may each build one before a value is stored.
    */
   public final dagger.internal.Provider diskCleanWorkerProvider;
   public final dagger.internal.Provider provider56;
   public final dagger.internal.Provider provider55;
   /**
    * Id 54, cast to DownloadClient by EpisodeDownloadWorkerFactory.
    */
   public final dagger.internal.Provider downloadClient;
   public final dagger.internal.Provider provider58;
   public final dagger.internal.Provider provider59;
   /**
    * Id 57, the series repository each EpisodeDownloadWorker receives from its factory.
    */
   public final dagger.internal.Provider<SeriesRepository> seriesRepository;
   public final dagger.internal.Provider episodeDownloadWorkerProvider;
   /**
    * Id 61, cast to NotificationContext by WufNotificationWorkerFactory.
    */
   public final dagger.internal.Provider notificationSource;
   public final dagger.internal.Provider wufNotificationWorkerProvider;
   public final dagger.internal.Provider provider63;
   /**
    * Id 62, read by provideAnalyticsHelper and createStartupTask.
    */
   public final dagger.internal.Provider<AnalyticsRepository> analyticsRepository;
   public final dagger.internal.Provider provider64;
   public final dagger.internal.Provider provider65;
   public final dagger.internal.Provider provider66;
   public final dagger.internal.Provider provider67;
   public final dagger.internal.Provider provider68;
   public final dagger.internal.Provider provider69;
   public final dagger.internal.Provider provider71;
   public final dagger.internal.Provider provider70;
   public final dagger.internal.Provider provider74;
   public final dagger.internal.Provider provider73;
   public final dagger.internal.Provider provider76;
   public final dagger.internal.Provider provider75;
   public final dagger.internal.Provider provider72;
   public final dagger.internal.Provider provider79;
   public final dagger.internal.Provider provider78;
   public final dagger.internal.Provider provider77;
   public final dagger.internal.Provider provider81;
   public final dagger.internal.Provider provider80;
   public final dagger.internal.Provider provider83;
   public final dagger.internal.Provider provider82;
   public final dagger.internal.Provider provider85;
   public final dagger.internal.Provider provider84;
   public final dagger.internal.Provider provider87;
   public final dagger.internal.Provider provider88;
   public final dagger.internal.Provider provider86;
   public final dagger.internal.Provider provider90;
   public final dagger.internal.Provider provider89;
   public final dagger.internal.Provider provider91;
   /**
    * Id 92, paired with id 93 on the next line inside provideSeriesKeyTierModelRepository.
    */
   public final dagger.internal.Provider seriesKeyTierLocalDataSource;
   public final dagger.internal.Provider seriesKeyTierRemoteDataSource;
   public final dagger.internal.Provider provider95;
   public final dagger.internal.Provider provider94;
   public final dagger.internal.Provider provider96;
   public final dagger.internal.Provider provider99;
   public final dagger.internal.Provider provider98;
   public final dagger.internal.Provider provider97;
   public final dagger.internal.Provider provider101;
   public final dagger.internal.Provider provider100;
   public final dagger.internal.Provider provider103;
   public final dagger.internal.Provider provider102;
   public final dagger.internal.Provider provider105;
   public final dagger.internal.Provider provider104;
   /**
    * Ids 106 and 107 are the remote sources of the inbox activity log and inbox message
    * repositories respectively.
    */
   public final dagger.internal.Provider inboxActivityLogRemoteDataSource;
   public final dagger.internal.Provider inboxMessageRemoteDataSource;
   public final dagger.internal.Provider provider108;
   public final dagger.internal.Provider provider112;
   public final dagger.internal.Provider provider111;
   public final dagger.internal.Provider provider110;
   public final dagger.internal.Provider provider109;
   public final dagger.internal.Provider provider114;
   public final dagger.internal.Provider provider113;
   /**
    * Id 115, the remote half of provideZaltaNixDataRepository.
    */
   public final dagger.internal.Provider zaltaNixRemoteDataSource;
   public final dagger.internal.Provider provider117;
   public final dagger.internal.Provider provider116;
   public final dagger.internal.Provider provider119;
   public final dagger.internal.Provider provider118;
   public final dagger.internal.Provider provider121;
   public final dagger.internal.Provider provider120;
   public final dagger.internal.Provider provider123;
   public final dagger.internal.Provider provider122;
   public final dagger.internal.Provider provider124;
   public final dagger.internal.Provider provider126;
   public final dagger.internal.Provider provider125;
   public final dagger.internal.Provider provider128;
   public final dagger.internal.Provider provider127;
   public final dagger.internal.Provider provider130;
   public final dagger.internal.Provider provider129;
   public final dagger.internal.Provider provider131;
   public final dagger.internal.Provider provider133;
   public final dagger.internal.Provider provider132;
   public final dagger.internal.Provider provider135;
   public final dagger.internal.Provider provider136;
   public final dagger.internal.Provider provider134;
   public final dagger.internal.Provider provider138;
   public final dagger.internal.Provider provider137;
   public final dagger.internal.Provider provider140;
   public final dagger.internal.Provider provider139;
   public final dagger.internal.Provider provider144;
   public final dagger.internal.Provider provider143;
   public final dagger.internal.Provider provider142;
   public final dagger.internal.Provider provider145;
   public final dagger.internal.Provider provider141;
   public final dagger.internal.Provider provider147;
   public final dagger.internal.Provider provider146;
   public final dagger.internal.Provider provider150;
   public final dagger.internal.Provider provider149;
   public final dagger.internal.Provider provider152;
   public final dagger.internal.Provider provider151;
   public final dagger.internal.Provider provider148;
   public final dagger.internal.Provider provider154;
   public final dagger.internal.Provider provider155;
   public final dagger.internal.Provider provider153;
   public final dagger.internal.Provider provider157;
   public final dagger.internal.Provider provider156;
   /**
    * Ids 158 to 188: the bindings that the view model component (UseCaseFactory, ViewModelSwitchingProvider) reads
    * by name, built by DependencyFactory. Typed where UseCaseFactory passes get() on without a cast.
    */
   public final dagger.internal.Provider<AdCampaignRepository> adCampaignRepository;
   public final dagger.internal.Provider appNoticeRepository;
   public final dagger.internal.Provider billingManager;
   public final dagger.internal.Provider<BrowseRepository> browseRepository;
   public final dagger.internal.Provider collectionRepository;
   public final dagger.internal.Provider<CommentRepository> commentRepository;
   public final dagger.internal.Provider downloadScheduler;
   public final dagger.internal.Provider<EventRepository> eventRepository;
   public final dagger.internal.Provider<FavoriteGenreRepository> favoriteGenreRepository;
   public final dagger.internal.Provider inAppPurchaseRepository;
   public final dagger.internal.Provider inboxGiftRemoteDataSource;
   public final dagger.internal.Provider libraryCommentHistoryRepository;
   public final dagger.internal.Provider libraryFreeEpisodeRepository;
   public final dagger.internal.Provider libraryLikedEpisodeRepository;
   public final dagger.internal.Provider libraryStatusRepository;
   public final dagger.internal.Provider librarySubscribedRepository;
   public final dagger.internal.Provider<LibraryUpdatedRepository> libraryUpdatedRepository;
   public final dagger.internal.Provider libraryWaitUntilFreeSeriesRepository;
   public final dagger.internal.Provider<WorkManager> paymentClient;
   public final dagger.internal.Provider<RateMePrompt> rateMePrompt;
   public final dagger.internal.Provider redeemCodeRepository;
   public final dagger.internal.Provider searchRepository;
   public final dagger.internal.Provider seriesMuteUpdater;
   public final dagger.internal.Provider supportRepository;
   public final dagger.internal.Provider supporterRepository;
   public final dagger.internal.Provider transactionRepository;
   public final dagger.internal.Provider userSeriesRepository;
   public final dagger.internal.Provider<UserSessionHandler> userSessionHandler;
   public final dagger.internal.Provider webViewEventRepository;
   public final dagger.internal.Provider<WelnoVelRepository> welnoVelRepository;
   public final dagger.internal.Provider<WufReminderScheduler> wufReminderScheduler;
   /** Id 189: the video views' player (player.VolumeController), read through WorkerComponentImpl. */
   public final dagger.internal.Provider mediaPlayerManagerProvider;
   /**
    * The analytics helper that TapasApplication builds at start and the view model graph hands
    * out; one instance, made by provideAnalyticsHelper on the first get().
    */
   public final dagger.internal.Provider<analytics.AnalyticsHelper> ssoProvider;
   /** The same analytics helper provider, under the names the Hilt fragments' injectors read. */
   public final dagger.internal.Provider<analytics.AnalyticsHelper> analyticsHelperProvider;
   public final dagger.internal.Provider<analytics.AnalyticsHelper> analyticsHelper;
   /** The pending navigation command that each BaseActivity reads on resume; one instance. */
   public final dagger.internal.Provider navCommand;
   /** The memo cache (app.memo.MemoCache) that the Hilt fragments' injectors read; one instance. */
   public final dagger.internal.Provider memoCacheProvider;
   public final dagger.internal.Provider memoCache;
   /** The screens' performance trace helper; one instance. */
   public final dagger.internal.Provider performanceTraceHelperProvider;
   /** The ad router of the episode and comment screens (rewarded and banner ads); one instance. */
   public final dagger.internal.Provider adRouterProvider;
   /** sessionManager and appEnvironment under the names the Hilt fragments' injectors read. */
   public final dagger.internal.Provider<SessionManager> sessionManagerProvider;
   /**
    * Same provider object as appEnvironment, so readers of either name receive the one
    * PreferenceReader that DoubleCheck keeps for id 2.
    */
   public final dagger.internal.Provider<PreferenceReader> preferenceReaderProvider;

   /**
    * Fresh cache, database and Retrofit-service modules, NetworkModule's single INSTANCE, and the
    * Application wrapped in a SeriesDataHolder.
    */
   public AppComponent(Application application) {
      this(NetworkModule.INSTANCE, new SeriesDataHolder(application), new CacheModule(), new DatabaseModule(), new RetrofitServiceModule());
   }

   /**
    * The constructor calls no get() itself: it stores the modules, creates providers that capture
    * this, and copies some providers into alias fields, and each alias line must follow the line
    * assigning the field it copies.
    */
   public AppComponent(NetworkModule networkModule, SeriesDataHolder contextModule, CacheModule cacheModule, DatabaseModule databaseModule, RetrofitServiceModule retrofitServiceModule) {
      this.contextModule = contextModule;
      this.databaseModule = databaseModule;
      this.retrofitServiceModule = retrofitServiceModule;
      this.networkModule = networkModule;
      this.cacheModule = cacheModule;
      // Ids 2, 35, 41, 50, 51, 97, 104 and 139 go through DoubleCheck.provider rather than Providers.create.
      // Keep a binding's wrapper unchanged when moving or renumbering it.
      this.appEnvironment = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 2));
      // Providers.create receives this component and the id; nothing wraps it here, so whether a
      // binding is rebuilt on every get() is decided by Providers.create and DependencyFactory,
      // not by this constructor.
      this.networkStateTracker = Providers.create(this, 5);
      this.genreRepository = Providers.create(this, 4);
      this.appRepository = Providers.create(this, 3);
      this.sessionManager = Providers.create(this, 1);
      this.menuRepository = Providers.create(this, 12);
      this.redeemRepository = Providers.create(this, 11);
      this.inkBalanceManager = Providers.create(this, 10);
      this.retrofit = Providers.create(this, 9);
      this.adsRepository = Providers.create(this, 8);
      this.messageTokenRepository = Providers.create(this, 7);
      this.userInfoRepository = Providers.create(this, 14);
      this.authStateManager = Providers.create(this, 13);
      this.deviceId = Providers.create(this, 16);
      this.authRepository = Providers.create(this, 15);
      this.imageRepository = Providers.create(this, 19);
      this.earningRepository = Providers.create(this, 18);
      this.provider21 = Providers.create(this, 21);
      this.provider20 = Providers.create(this, 20);
      this.episodeRepository = Providers.create(this, 17);
      this.storageManager = Providers.create(this, 24);
      this.provider23 = Providers.create(this, 23);
      this.downloadRepository = Providers.create(this, 22);
      this.seriesKeyLocalDataSource = Providers.create(this, 25);
      this.seriesKeyRemoteDataSource = Providers.create(this, 26);
      this.provider28 = Providers.create(this, 28);
      this.seriesNavigationRepository = Providers.create(this, 27);
      this.provider30 = Providers.create(this, 30);
      this.provider31 = Providers.create(this, 31);
      this.libraryRecentRepository = Providers.create(this, 29);
      this.provider33 = Providers.create(this, 33);
      this.provider34 = Providers.create(this, 34);
      this.readingCampaignRepository = Providers.create(this, 32);
      this.localCache = Providers.create(this, 36);
      this.provider38 = Providers.create(this, 38);
      this.provider37 = Providers.create(this, 37);
      this.homeSectionTypeRepository = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 35));
      this.provider40 = Providers.create(this, 40);
      this.singleSignOnInfoRepository = Providers.create(this, 39);
      // Id 41 under DoubleCheck, so every EpisodeDownloadWorker is given the same notification
      // helper.
      this.workerDependency = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 41));
      this.provider44 = Providers.create(this, 44);
      this.provider43 = Providers.create(this, 43);
      this.provider42 = Providers.create(this, 42);
      this.notificationProvider = Providers.create(this, 6);
      this.provider46 = Providers.create(this, 46);
      this.provider47 = Providers.create(this, 47);
      this.provider45 = Providers.create(this, 45);
      this.userRepository = Providers.create(this, 48);
      // Ids 50 and 51 each keep one instance through DoubleCheck, while id 49, assigned right
      // after, is left unwrapped.
      this.provider50 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 50));
      this.provider51 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 51));
      this.provider49 = Providers.create(this, 49);
      this.dependencyFactory = new DependencyFactory(this, 0);
      // Ids 52, 53 and 60 use SingleCheck.provider instead of DoubleCheck.provider. Keep each one's wrapper as it is when
      // editing.
      this.diskCleanWorkerProvider = dagger.internal.SingleCheck.provider(new DependencyFactory(this, 52));
      this.provider56 = Providers.create(this, 56);
      this.provider55 = Providers.create(this, 55);
      this.downloadClient = Providers.create(this, 54);
      this.provider58 = Providers.create(this, 58);
      this.provider59 = Providers.create(this, 59);
      this.seriesRepository = Providers.create(this, 57);
      this.episodeDownloadWorkerProvider = dagger.internal.SingleCheck.provider(new DependencyFactory(this, 53));
      this.notificationSource = Providers.create(this, 61);
      this.wufNotificationWorkerProvider = dagger.internal.SingleCheck.provider(new DependencyFactory(this, 60));
      this.provider63 = Providers.create(this, 63);
      this.analyticsRepository = Providers.create(this, 62);
      this.provider64 = Providers.create(this, 64);
      this.provider65 = Providers.create(this, 65);
      this.provider66 = Providers.create(this, 66);
      this.provider67 = Providers.create(this, 67);
      this.provider68 = Providers.create(this, 68);
      this.provider69 = Providers.create(this, 69);
      this.provider71 = Providers.create(this, 71);
      this.provider70 = Providers.create(this, 70);
      this.provider74 = Providers.create(this, 74);
      this.provider73 = Providers.create(this, 73);
      this.provider76 = Providers.create(this, 76);
      this.provider75 = Providers.create(this, 75);
      this.provider72 = Providers.create(this, 72);
      this.provider79 = Providers.create(this, 79);
      this.provider78 = Providers.create(this, 78);
      this.provider77 = Providers.create(this, 77);
      this.provider81 = Providers.create(this, 81);
      this.provider80 = Providers.create(this, 80);
      this.provider83 = Providers.create(this, 83);
      this.provider82 = Providers.create(this, 82);
      this.provider85 = Providers.create(this, 85);
      this.provider84 = Providers.create(this, 84);
      this.provider87 = Providers.create(this, 87);
      this.provider88 = Providers.create(this, 88);
      this.provider86 = Providers.create(this, 86);
      this.provider90 = Providers.create(this, 90);
      this.provider89 = Providers.create(this, 89);
      this.provider91 = Providers.create(this, 91);
      this.seriesKeyTierLocalDataSource = Providers.create(this, 92);
      this.seriesKeyTierRemoteDataSource = Providers.create(this, 93);
      this.provider95 = Providers.create(this, 95);
      this.provider94 = Providers.create(this, 94);
      this.provider96 = Providers.create(this, 96);
      this.provider99 = Providers.create(this, 99);
      this.provider98 = Providers.create(this, 98);
      // Id 97, like ids 104 and 139 further down, sits among unwrapped ids yet is
      // DoubleCheck-wrapped and keeps one instance.
      this.provider97 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 97));
      this.provider101 = Providers.create(this, 101);
      this.provider100 = Providers.create(this, 100);
      this.provider103 = Providers.create(this, 103);
      this.provider102 = Providers.create(this, 102);
      this.provider105 = Providers.create(this, 105);
      this.provider104 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 104));
      this.inboxActivityLogRemoteDataSource = Providers.create(this, 106);
      this.inboxMessageRemoteDataSource = Providers.create(this, 107);
      this.provider108 = Providers.create(this, 108);
      this.provider112 = Providers.create(this, 112);
      this.provider111 = Providers.create(this, 111);
      this.provider110 = Providers.create(this, 110);
      this.provider109 = Providers.create(this, 109);
      this.provider114 = Providers.create(this, 114);
      this.provider113 = Providers.create(this, 113);
      this.zaltaNixRemoteDataSource = Providers.create(this, 115);
      this.provider117 = Providers.create(this, 117);
      this.provider116 = Providers.create(this, 116);
      this.provider119 = Providers.create(this, 119);
      this.provider118 = Providers.create(this, 118);
      this.provider121 = Providers.create(this, 121);
      this.provider120 = Providers.create(this, 120);
      this.provider123 = Providers.create(this, 123);
      this.provider122 = Providers.create(this, 122);
      this.provider124 = Providers.create(this, 124);
      this.provider126 = Providers.create(this, 126);
      this.provider125 = Providers.create(this, 125);
      this.provider128 = Providers.create(this, 128);
      this.provider127 = Providers.create(this, 127);
      this.provider130 = Providers.create(this, 130);
      this.provider129 = Providers.create(this, 129);
      this.provider131 = Providers.create(this, 131);
      this.provider133 = Providers.create(this, 133);
      this.provider132 = Providers.create(this, 132);
      this.provider135 = Providers.create(this, 135);
      this.provider136 = Providers.create(this, 136);
      this.provider134 = Providers.create(this, 134);
      this.provider138 = Providers.create(this, 138);
      this.provider137 = Providers.create(this, 137);
      this.provider140 = Providers.create(this, 140);
      this.provider139 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 139));
      this.provider144 = Providers.create(this, 144);
      this.provider143 = Providers.create(this, 143);
      this.provider142 = Providers.create(this, 142);
      this.provider145 = Providers.create(this, 145);
      this.provider141 = Providers.create(this, 141);
      this.provider147 = Providers.create(this, 147);
      this.provider146 = Providers.create(this, 146);
      this.provider150 = Providers.create(this, 150);
      this.provider149 = Providers.create(this, 149);
      this.provider152 = Providers.create(this, 152);
      this.provider151 = Providers.create(this, 151);
      this.provider148 = Providers.create(this, 148);
      this.provider154 = Providers.create(this, 154);
      this.provider155 = Providers.create(this, 155);
      this.provider153 = Providers.create(this, 153);
      this.provider157 = Providers.create(this, 157);
      this.provider156 = Providers.create(this, 156);
      // From id 158 the ids run in ascending order, one per field; a field's generic type is not
      // checked against its binding here, so a mismatch shows up as ClassCastException only where
      // a caller uses the value.
      this.adCampaignRepository = Providers.create(this, 158);
      this.appNoticeRepository = Providers.create(this, 159);
      this.billingManager = Providers.create(this, 160);
      this.browseRepository = Providers.create(this, 161);
      this.collectionRepository = Providers.create(this, 162);
      this.commentRepository = Providers.create(this, 163);
      this.downloadScheduler = Providers.create(this, 164);
      this.eventRepository = Providers.create(this, 165);
      this.favoriteGenreRepository = Providers.create(this, 166);
      this.inAppPurchaseRepository = Providers.create(this, 167);
      this.inboxGiftRemoteDataSource = Providers.create(this, 168);
      this.libraryCommentHistoryRepository = Providers.create(this, 169);
      this.libraryFreeEpisodeRepository = Providers.create(this, 170);
      this.libraryLikedEpisodeRepository = Providers.create(this, 171);
      this.libraryStatusRepository = Providers.create(this, 172);
      this.librarySubscribedRepository = Providers.create(this, 173);
      this.libraryUpdatedRepository = Providers.create(this, 174);
      this.libraryWaitUntilFreeSeriesRepository = Providers.create(this, 175);
      this.paymentClient = Providers.create(this, 176);
      this.rateMePrompt = Providers.create(this, 177);
      this.redeemCodeRepository = Providers.create(this, 178);
      this.searchRepository = Providers.create(this, 179);
      this.seriesMuteUpdater = Providers.create(this, 180);
      this.supportRepository = Providers.create(this, 181);
      this.supporterRepository = Providers.create(this, 182);
      this.transactionRepository = Providers.create(this, 183);
      this.userSeriesRepository = Providers.create(this, 184);
      this.userSessionHandler = Providers.create(this, 185);
      this.webViewEventRepository = Providers.create(this, 186);
      this.welnoVelRepository = Providers.create(this, 187);
      this.wufReminderScheduler = Providers.create(this, 188);
      // Id 189 is the last numbered binding; the providers after it come from lambdas and
      // constructor references, not ids.
      this.mediaPlayerManagerProvider = Providers.create(this, 189);
      // This local analyticsHelper shadows the field of the same name; the field is only set
      // further down, from ssoProvider.
      dagger.internal.Provider<analytics.AnalyticsHelper> analyticsHelper = this::provideAnalyticsHelper;
      this.ssoProvider = dagger.internal.DoubleCheck.provider(analyticsHelper);
      // Both aliases copy ssoProvider's reference, so all three fields hand out one helper
      // instance.
      this.analyticsHelperProvider = this.ssoProvider;
      this.analyticsHelper = this.ssoProvider;
      // The local navCommand also shadows its field; EventLoggerFactory's no-argument constructor
      // makes the single instance DoubleCheck keeps.
      dagger.internal.Provider<EventLoggerFactory> navCommand = EventLoggerFactory::new;
      this.navCommand = dagger.internal.DoubleCheck.provider(navCommand);
      // One MemoCache from its no-argument constructor, shared by memoCacheProvider and its alias
      // memoCache.
      dagger.internal.Provider<MemoCache> memoCache = MemoCache::new;
      this.memoCacheProvider = dagger.internal.DoubleCheck.provider(memoCache);
      this.memoCache = this.memoCacheProvider;
      // One PerformanceTraceHelper, created on the first get() and reused afterwards.
      dagger.internal.Provider<PerformanceTraceHelper> traceHelper = PerformanceTraceHelper::new;
      this.performanceTraceHelperProvider = dagger.internal.DoubleCheck.provider(traceHelper);
      // The rewarded and banner managers are created inside the lambda, so they exist only once
      // the router is first requested, and DoubleCheck then keeps that single router with its two
      // managers.
      dagger.internal.Provider<AdRouter> adRouter = () -> new AdRouter(new RewardedAdManager(), new BannerAdManager());
      this.adRouterProvider = dagger.internal.DoubleCheck.provider(adRouter);
      // Alias of id 1's provider, so the fragments' injectors and this class's methods draw from
      // the same provider object.
      this.sessionManagerProvider = this.sessionManager;
      this.preferenceReaderProvider = this.appEnvironment;
   }

   /**
    * Static, so it needs no component state; each call builds new mappers, and the EpisodeMapper
    * gets two distinct ImageMapper instances, one directly and one inside its NextEpisodeMapper.
    */
   public static EpisodeMapper provideEpisodeMapper() {
      return new EpisodeMapper(new ImageMapper(), new NextEpisodeMapper(new ImageMapper()));
   }

   /**
    * Static and built fresh per call; the UserMapper receives its own ImageMapper, separate from
    * the one passed to SeriesMapper first.
    */
   public static SeriesMapper provideSeriesMapper() {
      return new SeriesMapper(new ImageMapper(), new GenreMapper(), new UserMapper(new ImageMapper()),
            new KeyTimerMapper(), new SeriesAnnouncementMapper(), new SeriesLanguageLinkMapper());
   }

   /**
    * Static; a new SeriesSnippetMapper with its own ImageMapper and GenreMapper on every call.
    */
   public static SeriesSnippetMapper provideSeriesSnippetMapper() {
      return new SeriesSnippetMapper(new ImageMapper(), new GenreMapper());
   }

   /**
    * A new SeriesAuthUseCase per call: seven inputs are read from providers at that moment and the
    * series key repository is built anew, so two use cases share only what those providers reuse,
    * such as the DoubleCheck-held home section repository.
    */
   public final SeriesAuthUseCase provideEpisodeUseCase() {
      // Each cast is checked only at run time; a binding that yields another type fails here with
      // ClassCastException rather than at compile time.
      return new SeriesAuthUseCase((PreferenceReader)this.appEnvironment.get(), (EpisodeRepository)this.episodeRepository.get(),
            (DownloadRepository)this.downloadRepository.get(), provideSeriesKeyDataModelRepository(),
            (SeriesNavigationRepository)this.seriesNavigationRepository.get(), (LibraryRecentRepository)this.libraryRecentRepository.get(),
            (ReadingCampaignRepository)this.readingCampaignRepository.get(), (HomeSectionTypeRepository)this.homeSectionTypeRepository.get());
   }

   /**
    * A new RepositoryUseCase on every call, around whatever id 48 yields then.
    */
   public final RepositoryUseCase provideUserUseCase() {
      return new RepositoryUseCase((UserRepository)this.userRepository.get());
   }

   /**
    * New per call: a fresh cache data source over id 36's LocalCache, paired with the remote
    * source from id 106.
    */
   public final InboxActivityLogDataRepository provideInboxActivityLogDataRepository() {
      return new InboxActivityLogDataRepository(new InboxActivityLogCacheDataSourceImpl((LocalCache)this.localCache.get()),
            (InboxActivityLogRemoteDataSource)this.inboxActivityLogRemoteDataSource.get());
   }

   /**
    * Same shape as the activity-log repository, using the message cache data source and the remote
    * source from id 107.
    */
   public final InboxMessageDataRepository provideInboxMessageDataRepository() {
      return new InboxMessageDataRepository(new InboxMessageCacheDataSourceImpl((LocalCache)this.localCache.get()),
            (InboxMessageRemoteDataSource)this.inboxMessageRemoteDataSource.get());
   }

   /**
    * Reads the Retrofit from id 9 on every call and hands it with retrofitServiceModule to the
    * generated factory; whether the service object is reused depends on that factory and the
    * Retrofit binding.
    */
   public final InboxService provideInboxService() {
      Retrofit retrofitInstance = (Retrofit)this.retrofit.get();
      return RetrofitServiceModule_ProvideInboxService$remote_prodReleaseFactory.provideInboxService$remote_prodRelease(this.retrofitServiceModule, retrofitInstance);
   }

   /**
    * A new ZaltaNixCacheDataSourceImpl per call over localCache, paired with the remote data
    * source from id 115.
    */
   public final ZaltaNixDataRepository provideZaltaNixDataRepository() {
      return new ZaltaNixDataRepository(new ZaltaNixCacheDataSourceImpl((LocalCache)this.localCache.get()),
            (ZaltaNixRemoteDataSource)this.zaltaNixRemoteDataSource.get());
   }

   /**
    * Same Retrofit path as provideInboxService, for LibraryService.
    */
   public final LibraryService provideLibraryService() {
      Retrofit retrofitInstance = (Retrofit)this.retrofit.get();
      return RetrofitServiceModule_ProvideLibraryService$remote_prodReleaseFactory.provideLibraryService$remote_prodRelease(this.retrofitServiceModule, retrofitInstance);
   }

   /**
    * Same Retrofit path, for MarketingService.
    */
   public final MarketingService provideMarketingService() {
      Retrofit retrofitInstance = (Retrofit)this.retrofit.get();
      return RetrofitServiceModule_ProvideMarketingService$remote_prodReleaseFactory.provideMarketingService$remote_prodRelease(this.retrofitServiceModule, retrofitInstance);
   }

   /**
    * Reached through ssoProvider this runs once; a direct call builds another AnalyticsHelperImpl
    * from the Application, the session and the analytics repository.
    */
   public final analytics.AnalyticsHelper provideAnalyticsHelper() {
      return new AnalyticsHelperImpl((Application)this.contextModule.context, (SessionManager)this.sessionManager.get(), (AnalyticsRepository)this.analyticsRepository.get());
   }

   /**
    * A new AuthUseCase per call that also builds its own SeriesAuthUseCase and SingleSignOnUseCase
    * through the methods here, so those nested use cases are never shared between AuthUseCase
    * instances.
    */
   public final AuthUseCase provideAuthUseCase() {
      return new AuthUseCase((AuthStateManager)this.authStateManager.get(), (SessionManager)this.sessionManager.get(),
            (AuthRepository)this.authRepository.get(), provideEpisodeUseCase(), provideSingleSignOnUseCase());
   }

   /**
    * A new repository on every call; provideEpisodeUseCase calls this once for each use case it
    * builds.
    */
   public final SeriesKeyDataModelRepository provideSeriesKeyDataModelRepository() {
      return new SeriesKeyDataModelRepository((SeriesKeyLocalDataSource)this.seriesKeyLocalDataSource.get(),
            (SeriesKeyRemoteDataSource)this.seriesKeyRemoteDataSource.get());
   }

   /**
    * A new repository per call over the values of ids 92 and 93 at that moment.
    */
   public final SeriesKeyTierModelRepository provideSeriesKeyTierModelRepository() {
      return new SeriesKeyTierModelRepository((SeriesKeyTierLocalDataSource)this.seriesKeyTierLocalDataSource.get(),
            (SeriesKeyTierRemoteDataSource)this.seriesKeyTierRemoteDataSource.get());
   }

   /**
    * Same Retrofit path, for SeriesService.
    */
   public final SeriesService provideSeriesService() {
      Retrofit retrofitInstance = (Retrofit)this.retrofit.get();
      return RetrofitServiceModule_ProvideSeriesService$remote_prodReleaseFactory.provideSeriesService$remote_prodRelease(this.retrofitServiceModule, retrofitInstance);
   }

   /**
    * A new SingleSignOnUseCase per call from the DoubleCheck-held preferences of id 2 and id 39's
    * repository.
    */
   public final SingleSignOnUseCase provideSingleSignOnUseCase() {
      return new SingleSignOnUseCase((PreferenceReader)this.appEnvironment.get(), (SingleSignOnInfoRepository)this.singleSignOnInfoRepository.get());
   }

   /**
    * Each activity's retained component (kept across its configuration changes) is built here.
    */
   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new anonymous builder on every call; it keeps no state of its own.
      return new ActivityRetainedComponentBuilder() {
         @Override
         public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is not stored; returning this keeps the builder chain going to build().
            return this;
         }

         @Override
         public ActivityRetainedComponent build() {
            // Every build() makes a new ServiceComponentImpl, handing it this component as its
            // only argument.
            return new ServiceComponentImpl(AppComponent.this);
         }
      };
   }

   /** No module binds @DisableFragmentGetContextFix: the Hilt fragments' getContext() fix keeps its default. */
   @Override
   public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      // An immutable shared empty set; callers cannot add a flag to it.
      return java.util.Collections.emptySet();
   }

   /**
    * The viewer-image client, with the session's headers; a new one per call.
    */
   @Override
   public final okhttp3.OkHttpClient getOkHttpClientProvider() {
      // A new interceptor and a new client on every call, each built around the SessionManager
      // that id 1 yields at that time.
      return this.networkModule.provideViewerImageHttpClient(new ViewerImageInterceptor((SessionManager)this.sessionManager.get()));
   }

   /** The app's preferences (id 2), as PreferenceInitializer and TiaraInitializer read them. */
   public final PreferenceReader getAuthenticatorProvider() {
      // appEnvironment is DoubleCheck-wrapped, so every call returns the same PreferenceReader.
      return (PreferenceReader)this.appEnvironment.get();
   }

   /** The ad router, as AdsInitializer reads it. */
   @Override
   public final AdRouter getAdManagerProvider() {
      // Returns the single AdRouter kept by adRouterProvider, which builds it together with its
      // two ad managers on the first call.
      return (AdRouter)this.adRouterProvider.get();
   }

   /** The session (id 1), as TiaraInitializer reads it. */
   @Override
   public final SessionManager getSessionManagerProvider() {
      // Reads id 1 anew on each call; the same provider also serves sessionManagerProvider.
      return (SessionManager)this.sessionManager.get();
   }

   /**
    * The app-wide signed-in state (id 13), as the sign-in use case (SeriesAuthUseCase type 3) takes
    * it: sign-in sets LOGGED_IN.
    */
   public final AuthStateManager createAnalyticsUseCase() {
      return (AuthStateManager)this.authStateManager.get();
   }

   /**
    * The episode use case whose repositories account deletion clears (SeriesToggleUseCase mode 3);
    * a new one per call, as provideEpisodeUseCase builds it.
    */
   public final SeriesAuthUseCase createSeriesDownloadUseCase() {
      return provideEpisodeUseCase();
   }

   /**
    * The analytics start-up task (StartupTask's session + analytics repository pair); a new one per
    * call, as SignUpProfileViewModel is built.
    */
   public final StartupTask createStartupTask() {
      // Each StartupTask takes the session and analytics repository those providers yield at the
      // moment it is built.
      return new StartupTask((SessionManager)this.sessionManager.get(), (AnalyticsRepository)this.analyticsRepository.get());
   }

   public final UserService provideUserService() {
      // Same Retrofit path, for UserService.
      Retrofit retrofitInstance = (Retrofit)this.retrofit.get();
      return RetrofitServiceModule_ProvideUserService$remote_prodReleaseFactory.provideUserService$remote_prodRelease(this.retrofitServiceModule, retrofitInstance);
   }
}
