/*
 * Factory that assembles a DataManager from ten dependencies, each held as its own provider.
 * Nothing is resolved at construction. When get() runs, it pulls one value from every provider in
 * the module method's parameter order and passes them to ApplicationModule.provideDataManager. No
 * result is cached, so every get() re-queries all ten providers and builds a new DataManager. A
 * null return from the module raises NullPointerException with the fixed message. The static
 * create and proxy methods offer the same wiring without calling the constructor or the null check
 * directly.
 */
package com.lantania.injection;

import com.lantania.data.DataManager;
import com.lantania.data.api.repository.AuthRemoteRepository;
import com.lantania.data.api.repository.CoinRemoteRepository;
import com.lantania.data.api.repository.ContentRemoteRepository;
import com.lantania.data.api.repository.KeyRemoteRepository;
import com.lantania.data.api.repository.SeriesRemoteRepository;
import com.lantania.data.api.repository.UserRemoteRepository;
import com.lantania.data.api.repository.UtilRemoteRepository;
import com.lantania.data.internal.AppSession;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.realm.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  /**
   * Each provider supplies exactly one constructor argument of DataManager; holding providers
   * defers resolving that dependency until get().
   */
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<AuthRemoteRepository> authRemoteRepositoryProvider;

  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  private final Provider<ContentRemoteRepository> contentRemoteRepositoryProvider;

  private final Provider<SeriesRemoteRepository> seriesRemoteRepositoryProvider;

  private final Provider<CoinRemoteRepository> coinRemoteRepositoryProvider;

  private final Provider<KeyRemoteRepository> keyRemoteRepositoryProvider;

  private final Provider<UtilRemoteRepository> utilRemoteRepositoryProvider;

  public ApplicationModule_ProvideDataManagerFactory(
      ApplicationModule module,
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<RealmHelper> realmHelperProvider,
      Provider<AppSession> appSessionProvider,
      Provider<AuthRemoteRepository> authRemoteRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider,
      Provider<ContentRemoteRepository> contentRemoteRepositoryProvider,
      Provider<SeriesRemoteRepository> seriesRemoteRepositoryProvider,
      Provider<CoinRemoteRepository> coinRemoteRepositoryProvider,
      Provider<KeyRemoteRepository> keyRemoteRepositoryProvider,
      Provider<UtilRemoteRepository> utilRemoteRepositoryProvider) {  
    // No argument is checked here; a null provider fails only later, when get() calls it.
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.realmHelperProvider = realmHelperProvider;
    this.appSessionProvider = appSessionProvider;
    this.authRemoteRepositoryProvider = authRemoteRepositoryProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
    this.contentRemoteRepositoryProvider = contentRemoteRepositoryProvider;
    this.seriesRemoteRepositoryProvider = seriesRemoteRepositoryProvider;
    this.coinRemoteRepositoryProvider = coinRemoteRepositoryProvider;
    this.keyRemoteRepositoryProvider = keyRemoteRepositoryProvider;
    this.utilRemoteRepositoryProvider = utilRemoteRepositoryProvider;
  }

  /**
   * Resolves the ten dependencies one after another, so a provider that throws stops construction
   * before the module is called. The whole chain repeats per call; two calls yield two distinct
   * DataManager objects, each built from fresh provider lookups.
   */
  @Override
  public DataManager get() {  
    return Preconditions.checkNotNull(
        module.provideDataManager(
            preferenceProvider.get(), 
            realmHelperProvider.get(), 
            appSessionProvider.get(), 
            authRemoteRepositoryProvider.get(), 
            userRemoteRepositoryProvider.get(), 
            contentRemoteRepositoryProvider.get(), 
            seriesRemoteRepositoryProvider.get(), 
            coinRemoteRepositoryProvider.get(), 
            keyRemoteRepositoryProvider.get(), 
            utilRemoteRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder that returns the Factory interface type; its argument list mirrors the
   * constructor exactly, parameter for parameter.
   */
  public static Factory<DataManager> create(
      ApplicationModule module,
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<RealmHelper> realmHelperProvider,
      Provider<AppSession> appSessionProvider,
      Provider<AuthRemoteRepository> authRemoteRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider,
      Provider<ContentRemoteRepository> contentRemoteRepositoryProvider,
      Provider<SeriesRemoteRepository> seriesRemoteRepositoryProvider,
      Provider<CoinRemoteRepository> coinRemoteRepositoryProvider,
      Provider<KeyRemoteRepository> keyRemoteRepositoryProvider,
      Provider<UtilRemoteRepository> utilRemoteRepositoryProvider) {  
    return new ApplicationModule_ProvideDataManagerFactory(
        module, 
        preferenceProvider, 
        realmHelperProvider, 
        appSessionProvider, 
        authRemoteRepositoryProvider, 
        userRemoteRepositoryProvider, 
        contentRemoteRepositoryProvider, 
        seriesRemoteRepositoryProvider, 
        coinRemoteRepositoryProvider, 
        keyRemoteRepositoryProvider, 
        utilRemoteRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers and returns the module's result as
   * is, with no non-null check, so a null from provideDataManager reaches the caller.
   */
  public static DataManager proxyProvideDataManager(
      ApplicationModule instance,
      TapasSharedPreference preference,
      RealmHelper realmHelper,
      AppSession appSession,
      AuthRemoteRepository authRemoteRepository,
      UserRemoteRepository userRemoteRepository,
      ContentRemoteRepository contentRemoteRepository,
      SeriesRemoteRepository seriesRemoteRepository,
      CoinRemoteRepository coinRemoteRepository,
      KeyRemoteRepository keyRemoteRepository,
      UtilRemoteRepository utilRemoteRepository) {
    return instance.provideDataManager(
        preference, 
        realmHelper, 
        appSession, 
        authRemoteRepository, 
        userRemoteRepository, 
        contentRemoteRepository, 
        seriesRemoteRepository, 
        coinRemoteRepository, 
        keyRemoteRepository, 
        utilRemoteRepository);
  }
}
