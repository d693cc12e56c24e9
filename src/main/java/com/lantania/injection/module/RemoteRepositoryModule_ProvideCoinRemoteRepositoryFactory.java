/*
 * Supplies CoinRemoteRepository objects. Each get() resolves the API and preferences providers and
 * passes both to provideCoinRemoteRepository, then rejects a null result with a
 * NullPointerException. The static create() is equivalent to the constructor. The proxy method
 * invokes the module with explicit values and skips the providers.
 */
package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.CoinRemoteRepository;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteRepositoryModule_ProvideCoinRemoteRepositoryFactory implements Factory<CoinRemoteRepository> {
  private final RemoteRepositoryModule module;

  private final Provider<TapasApi> apiProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public RemoteRepositoryModule_ProvideCoinRemoteRepositoryFactory(
      RemoteRepositoryModule module,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public CoinRemoteRepository get() {
    // Both providers are queried again on every call, API first. The factory stores no result, so
    // each call returns what the module builds then.
    return Preconditions.checkNotNull(
        module.provideCoinRemoteRepository(apiProvider.get(), prefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoinRemoteRepository> create(
      RemoteRepositoryModule module,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider) {
    return new RemoteRepositoryModule_ProvideCoinRemoteRepositoryFactory(module, apiProvider, prefProvider);
  }

  /** Proxies {@link RemoteRepositoryModule#provideCoinRemoteRepository(TapasApi, TapasSharedPreference)}. */
  public static CoinRemoteRepository proxyProvideCoinRemoteRepository(
      RemoteRepositoryModule instance, TapasApi api, TapasSharedPreference pref) {
    // The module's return value is passed back unchecked.
    return instance.provideCoinRemoteRepository(api, pref);
  }
}
