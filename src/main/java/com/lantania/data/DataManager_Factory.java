/*
 * Builds DataManager objects for Dagger from one Provider per constructor argument. create() or
 * the constructor stores the ten providers without calling them, and each get() then asks every
 * provider for an instance and passes the results to DataManager's constructor. The factory itself
 * keeps no DataManager, so two get() calls build two separate objects unless a scoping wrapper
 * sits in front of it.
 */
package com.lantania.data;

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

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Each provider is kept unresolved until get(), so a dependency is only created or looked up
   * when a DataManager is actually built.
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

  /**
   * Does no checking of its providers. A null provider only fails later, with a
   * NullPointerException, when get() calls it.
   */
  public DataManager_Factory(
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

  @Override
  public DataManager get() {
    // The providers are called in the same order as DataManager's constructor parameters. All ten
    // parameter types are distinct, so passing them in the wrong order fails to compile instead of
    // silently mixing up dependencies. A provider that throws stops construction, and no
    // DataManager is returned.
    return new DataManager(
        preferenceProvider.get(),
        realmHelperProvider.get(),
        appSessionProvider.get(),
        authRemoteRepositoryProvider.get(),
        userRemoteRepositoryProvider.get(),
        contentRemoteRepositoryProvider.get(),
        seriesRemoteRepositoryProvider.get(),
        coinRemoteRepositoryProvider.get(),
        keyRemoteRepositoryProvider.get(),
        utilRemoteRepositoryProvider.get());
  }

  /**
   * Creates the factory by calling the constructor directly and typing the result as
   * Factory<DataManager>, so callers need not name DataManager_Factory itself.
   */
  public static Factory<DataManager> create(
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
    return new DataManager_Factory(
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
}
