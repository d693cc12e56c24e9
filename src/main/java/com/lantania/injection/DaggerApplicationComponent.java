/*
 * Builds and holds the application-wide object graph: a builder collects module instances, and the
 * component wires a provider for each dependency from those modules and from providers assigned
 * before it. Each provider field is wrapped by DoubleCheck, so its object is made at most once, on
 * the first get(), and the same object is returned after that. Getters expose selected shared
 * objects such as the data manager, event bus and both HTTP clients. The inject methods fill
 * fields on messaging services and a broadcast receiver. A component can only come from
 * builder().build(), and each build call yields a new component with its own single instances.
 */
package com.lantania.injection;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.TapasApi;
import com.lantania.data.api.UserDataManager;
import com.lantania.data.api.repository.AuthRemoteRepository;
import com.lantania.data.api.repository.CoinRemoteRepository;
import com.lantania.data.api.repository.ContentRemoteRepository;
import com.lantania.data.api.repository.KeyRemoteRepository;
import com.lantania.data.api.repository.SeriesRemoteRepository;
import com.lantania.data.api.repository.UserRemoteRepository;
import com.lantania.data.api.repository.UtilRemoteRepository;
import com.lantania.data.internal.AppSession;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.realm.RealmHelper;
import com.lantania.fcm.TapasFirebaseMessagingService;
import com.lantania.fcm.TapasInstanceIDListenerService;
import com.lantania.fcm.TapasInstanceIDListenerService_MembersInjector;
import com.lantania.gcm.RegistrationIntentService;
import com.lantania.gcm.RegistrationIntentService_MembersInjector;
import com.lantania.gcm.TapasGcmListenerService;
import com.lantania.gcm.TapasGcmListenerService_MembersInjector;
import com.lantania.injection.module.DatabaseModule;
import com.lantania.injection.module.DatabaseModule_ProvideRealmFactory;
import com.lantania.injection.module.DatabaseModule_ProvideRealmHelperFactory;
import com.lantania.injection.module.EventBusModule;
import com.lantania.injection.module.EventBusModule_ProvideBusFactory;
import com.lantania.injection.module.NetworkModule;
import com.lantania.injection.module.NetworkModule_ProvideApiHttpClientFactory;
import com.lantania.injection.module.NetworkModule_ProvideBaseHttpClientFactory;
import com.lantania.injection.module.NetworkModule_ProvideRetrofitFactory;
import com.lantania.injection.module.NetworkModule_ProvideTapasApiFactory;
import com.lantania.injection.module.OfflineModeModule;
import com.lantania.injection.module.OfflineModeModule_ProvideDownloadExecutorFactory;
import com.lantania.injection.module.OfflineModeModule_ProvideOfflineManagerFactory;
import com.lantania.injection.module.RemoteRepositoryModule;
import com.lantania.injection.module.RemoteRepositoryModule_ProvideAuthRemoteRepositoryFactory;
import com.lantania.injection.module.RemoteRepositoryModule_ProvideCoinRemoteRepositoryFactory;
import com.lantania.injection.module.RemoteRepositoryModule_ProvideContentRemoteRepositoryFactory;
import com.lantania.injection.module.RemoteRepositoryModule_ProvideKeyRemoteRepositoryFactory;
import com.lantania.injection.module.RemoteRepositoryModule_ProvideSeriesRemoteRepositoryFactory;
import com.lantania.injection.module.RemoteRepositoryModule_ProvideUserRemoteRepositoryFactory;
import com.lantania.injection.module.RemoteRepositoryModule_ProvideUtilRemoteRepositoryFactory;
import com.lantania.util.NetworkStateManager;
import com.lantania.util.TapasNotiManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every getter delegates to a provider field, and all state lives in fields that initialize sets
 * once during construction.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Provider fields are assigned only in initialize and never reassigned. Many share inputs; the
     * preference provider, for example, feeds the Realm helper, the API HTTP client, four
     * repositories, the data manager, the user data manager, the offline manager and the
     * registration injector.
     */
    private Provider<Application> provideApplicationProvider;
    private Provider<Tracker> provideTrackerProvider;
    private Provider<TapasSharedPreference> providePreferenceProvider;
    /**
     * The single Realm built here is shared, within one component, by the Realm helper and the
     * offline manager.
     */
    private Provider<Realm> provideRealmProvider;
    private Provider<RealmHelper> provideRealmHelperProvider;
    private Provider<AppSession> provideAppSessionProvider;
    private Provider<ConnectivityManager> provideConnectivityManagerProvider;
    private Provider<NetworkStateManager> provideNetworkStateManagerProvider;
    /**
     * One of two OkHttpClient providers. This one is built from the application, network state
     * manager and preferences and backs Retrofit. provideBaseHttpClientProvider takes no other
     * providers and feeds the offline manager and getBaseOkHttpClient.
     */
    private Provider<OkHttpClient> provideApiHttpClientProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<TapasApi> provideTapasApiProvider;
    private Provider<AuthRemoteRepository> provideAuthRemoteRepositoryProvider;
    private Provider<UserRemoteRepository> provideUserRemoteRepositoryProvider;
    private Provider<ContentRemoteRepository> provideContentRemoteRepositoryProvider;
    private Provider<SeriesRemoteRepository> provideSeriesRemoteRepositoryProvider;
    private Provider<CoinRemoteRepository> provideCoinRemoteRepositoryProvider;
    private Provider<KeyRemoteRepository> provideKeyRemoteRepositoryProvider;
    private Provider<UtilRemoteRepository> provideUtilRemoteRepositoryProvider;
    private Provider<DataManager> provideDataManagerProvider;
    private Provider<ApiManager> provideApiManagerProvider;
    private Provider<UserDataManager> provideUserDataManagerProvider;
    private Provider<Bus> provideBusProvider;
    private Provider<OkHttpClient> provideBaseHttpClientProvider;
    private Provider<Executor> provideDownloadExecutorProvider;
    private Provider<OfflineManager> provideOfflineManagerProvider;
    /**
     * Members injectors are not wrapped by DoubleCheck, but the providers they hold are, so every
     * injected service receives the same cached objects the getters return.
     */
    private MembersInjector<TapasInstanceIDListenerService> tapasInstanceIDListenerServiceMembersInjector;
    private Provider<TapasNotiManager> provideTapasNotiManagerProvider;
    private MembersInjector<RegistrationIntentService> registrationIntentServiceMembersInjector;
    private MembersInjector<TapasGcmListenerService> tapasGcmListenerServiceMembersInjector;

    /**
     * Reachable only through Builder.build, which has already filled in defaults, so initialize
     * never reads a null optional module.
     */
    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory receives the current value of the provider fields it
     * depends on. A provider must therefore be assigned above every line that passes it; moving
     * the Retrofit line above the API client line would hand the factory null instead of a
     * provider. Worked chain: the first getDataManager() call asks for preferences (through the
     * Application), the Realm and Realm helper, and the app session. It then builds the network
     * state manager, the API OkHttpClient, Retrofit, TapasApi and the seven repositories before
     * the DataManager itself. Later calls return that same DataManager.
     */
    private void initialize(final Builder builder) {
        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
        this.provideTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrackerFactory.create(builder.applicationModule, provideApplicationProvider));
        this.providePreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferenceFactory.create(builder.applicationModule, provideApplicationProvider));
        this.provideRealmProvider = DoubleCheck.provider(DatabaseModule_ProvideRealmFactory.create(builder.databaseModule));
        // Depends on both the Realm and the preference provider, so both must be assigned above
        // this line.
        this.provideRealmHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideRealmHelperFactory.create(builder.databaseModule, provideRealmProvider, providePreferenceProvider));
        this.provideAppSessionProvider = DoubleCheck.provider(ApplicationModule_ProvideAppSessionFactory.create(builder.applicationModule));
        this.provideConnectivityManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideConnectivityManagerFactory.create(builder.applicationModule));
        this.provideNetworkStateManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkStateManagerFactory.create(builder.applicationModule, provideConnectivityManagerProvider));
        // Depends on the network state manager and preferences as well as the Application, so its
        // first get() also builds the connectivity manager behind the network state manager.
        this.provideApiHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiHttpClientFactory.create(builder.networkModule, provideApplicationProvider, provideNetworkStateManagerProvider, providePreferenceProvider));
        this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideApplicationProvider, provideApiHttpClientProvider));
        this.provideTapasApiProvider = DoubleCheck.provider(NetworkModule_ProvideTapasApiFactory.create(builder.networkModule, provideRetrofitProvider));
        // Each repository takes the cached TapasApi, so all seven share one Retrofit-backed API
        // object. Only some also take preferences, the app session or the Application.
        this.provideAuthRemoteRepositoryProvider = DoubleCheck.provider(RemoteRepositoryModule_ProvideAuthRemoteRepositoryFactory.create(builder.remoteRepositoryModule, provideTapasApiProvider, providePreferenceProvider, provideAppSessionProvider));
        this.provideUserRemoteRepositoryProvider = DoubleCheck.provider(RemoteRepositoryModule_ProvideUserRemoteRepositoryFactory.create(builder.remoteRepositoryModule, provideApplicationProvider, provideTapasApiProvider, providePreferenceProvider));
        this.provideContentRemoteRepositoryProvider = DoubleCheck.provider(RemoteRepositoryModule_ProvideContentRemoteRepositoryFactory.create(builder.remoteRepositoryModule, provideTapasApiProvider));
        this.provideSeriesRemoteRepositoryProvider = DoubleCheck.provider(RemoteRepositoryModule_ProvideSeriesRemoteRepositoryFactory.create(builder.remoteRepositoryModule, provideTapasApiProvider, providePreferenceProvider));
        this.provideCoinRemoteRepositoryProvider = DoubleCheck.provider(RemoteRepositoryModule_ProvideCoinRemoteRepositoryFactory.create(builder.remoteRepositoryModule, provideTapasApiProvider, providePreferenceProvider));
        this.provideKeyRemoteRepositoryProvider = DoubleCheck.provider(RemoteRepositoryModule_ProvideKeyRemoteRepositoryFactory.create(builder.remoteRepositoryModule, provideTapasApiProvider));
        this.provideUtilRemoteRepositoryProvider = DoubleCheck.provider(RemoteRepositoryModule_ProvideUtilRemoteRepositoryFactory.create(builder.remoteRepositoryModule, provideTapasApiProvider));
        // Takes ten providers, linking local storage (preferences, Realm helper, session) with
        // every remote repository, so it must stay below all of them.
        this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(builder.applicationModule, providePreferenceProvider, provideRealmHelperProvider, provideAppSessionProvider, provideAuthRemoteRepositoryProvider, provideUserRemoteRepositoryProvider, provideContentRemoteRepositoryProvider, provideSeriesRemoteRepositoryProvider, provideCoinRemoteRepositoryProvider, provideKeyRemoteRepositoryProvider, provideUtilRemoteRepositoryProvider));
        this.provideApiManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideApiManagerFactory.create(builder.applicationModule, provideTapasApiProvider));
        this.provideUserDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserDataManagerFactory.create(builder.applicationModule, provideApplicationProvider, providePreferenceProvider));
        this.provideBusProvider = DoubleCheck.provider(EventBusModule_ProvideBusFactory.create(builder.eventBusModule));
        this.provideBaseHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideBaseHttpClientFactory.create(builder.networkModule));
        this.provideDownloadExecutorProvider = DoubleCheck.provider(OfflineModeModule_ProvideDownloadExecutorFactory.create(builder.offlineModeModule));
        // Uses the base HTTP client and the download executor rather than the API client, and
        // shares the Realm instance with the Realm helper.
        this.provideOfflineManagerProvider = DoubleCheck.provider(OfflineModeModule_ProvideOfflineManagerFactory.create(builder.offlineModeModule, provideApplicationProvider, providePreferenceProvider, provideRealmProvider, provideBaseHttpClientProvider, provideDownloadExecutorProvider));
        // The data manager provider is already assigned above, so this injector captures the real
        // cached provider rather than null.
        this.tapasInstanceIDListenerServiceMembersInjector = TapasInstanceIDListenerService_MembersInjector.create(provideDataManagerProvider);
        // Must stay above the GCM listener injector, which captures this provider. No getter
        // exposes the notification manager, so it is reached only through that injection.
        this.provideTapasNotiManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTapasNotiManagerFactory.create(builder.applicationModule, provideApplicationProvider));
        // Captures the cached ApiManager and preference providers, both assigned above.
        this.registrationIntentServiceMembersInjector = RegistrationIntentService_MembersInjector.create(provideApiManagerProvider, providePreferenceProvider);
        this.tapasGcmListenerServiceMembersInjector = TapasGcmListenerService_MembersInjector.create(provideTapasNotiManagerProvider);
    }

    @Override
    public Tracker getTracker() {
        return provideTrackerProvider.get();
    }

    @Override
    public TapasSharedPreference getPreference() {
        return providePreferenceProvider.get();
    }

    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    @Override
    public ApiManager getApiManager() {
        return provideApiManagerProvider.get();
    }

    @Override
    public UserDataManager getUserDataManager() {
        return provideUserDataManagerProvider.get();
    }

    @Override
    public Bus getBus() {
        return provideBusProvider.get();
    }

    /**
     * Returns the cached OfflineManager. If nothing has asked for them yet, the first call also
     * builds the base HTTP client, the download executor and the Realm.
     */
    @Override
    public OfflineManager getDownloadManager() {
        return provideOfflineManagerProvider.get();
    }

    @Override
    public NetworkStateManager getNetworkStateManager() {
        return provideNetworkStateManagerProvider.get();
    }

    /**
     * Returns the same client the offline manager uses, not the one behind Retrofit.
     */
    @Override
    public OkHttpClient getBaseOkHttpClient() {
        return provideBaseHttpClientProvider.get();
    }

    /**
     * Nothing is injected: the no-op injector leaves the service untouched, and the argument is
     * returned so calls can be chained.
     */
    @Override
    public TapasFirebaseMessagingService inject(TapasFirebaseMessagingService service) {
        MembersInjectors.<TapasFirebaseMessagingService>noOp().injectMembers(service);
        return service;
    }

    /**
     * Sets the service's fields from the cached DataManager provider, so every injected instance
     * shares one DataManager.
     */
    @Override
    public TapasInstanceIDListenerService inject(TapasInstanceIDListenerService service) {
        tapasInstanceIDListenerServiceMembersInjector.injectMembers(service);
        return service;
    }

    /**
     * Supplies the cached ApiManager and preference, the same objects getApiManager and
     * getPreference return.
     */
    @Override
    public RegistrationIntentService inject(RegistrationIntentService service) {
        registrationIntentServiceMembersInjector.injectMembers(service);
        return service;
    }

    /**
     * Supplies the single notification manager built from the Application.
     */
    @Override
    public TapasGcmListenerService inject(TapasGcmListenerService service) {
        tapasGcmListenerServiceMembersInjector.injectMembers(service);
        return service;
    }

    /**
     * Uses the same no-op pattern as the Firebase messaging service: the receiver comes back
     * unchanged.
     */
    @Override
    public BroadcastReceiver inject(BroadcastReceiver receiver) {
        MembersInjectors.<BroadcastReceiver>noOp().injectMembers(receiver);
        return receiver;
    }

    /**
     * Collects module instances before build. Setters may be called in any order, and a later call
     * for the same module replaces the earlier one.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;
        private DatabaseModule databaseModule;
        private NetworkModule networkModule;
        private RemoteRepositoryModule remoteRepositoryModule;
        private EventBusModule eventBusModule;
        private OfflineModeModule offlineModeModule;

        private Builder() {
        }

        /**
         * Only the application module is required; without it build throws IllegalStateException
         * naming that class. Missing modules are created with their no-argument constructors and
         * stored back in the builder. A second build therefore reuses those module instances, but
         * it gets new DoubleCheck providers and so new single instances.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (remoteRepositoryModule == null) {
                this.remoteRepositoryModule = new RemoteRepositoryModule();
            }
            if (eventBusModule == null) {
                this.eventBusModule = new EventBusModule();
            }
            if (offlineModeModule == null) {
                this.offlineModeModule = new OfflineModeModule();
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so passing null cannot
         * clear a module back to its default. Every other setter behaves the same way.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder remoteRepositoryModule(RemoteRepositoryModule remoteRepositoryModule) {
            this.remoteRepositoryModule = Preconditions.checkNotNull(remoteRepositoryModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public Builder eventBusModule(EventBusModule eventBusModule) {
            this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
            return this;
        }

        public Builder offlineModeModule(OfflineModeModule offlineModeModule) {
            this.offlineModeModule = Preconditions.checkNotNull(offlineModeModule);
            return this;
        }
    }
}
