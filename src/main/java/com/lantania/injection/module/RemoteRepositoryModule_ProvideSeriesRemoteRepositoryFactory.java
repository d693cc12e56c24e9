/*
 * Supplies SeriesRemoteRepository objects. Each get() resolves the API and preferences providers,
 * in that order, and passes them to provideSeriesRemoteRepository. It then throws a
 * NullPointerException if the module hands back null. create() mirrors the constructor. The proxy
 * method calls the module with values given by the caller.
 */
package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.SeriesRemoteRepository;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteRepositoryModule_ProvideSeriesRemoteRepositoryFactory implements Factory<SeriesRemoteRepository> {
  private final RemoteRepositoryModule module;

  private final Provider<TapasApi> apiProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public RemoteRepositoryModule_ProvideSeriesRemoteRepositoryFactory(
      RemoteRepositoryModule module,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SeriesRemoteRepository get() {
    // Both lookups and the module call repeat on each invocation, and the factory itself holds no
    // instance. With the shown module, each call therefore means a new repository.
    return Preconditions.checkNotNull(
        module.provideSeriesRemoteRepository(apiProvider.get(), prefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesRemoteRepository> create(
      RemoteRepositoryModule module,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider) {
    return new RemoteRepositoryModule_ProvideSeriesRemoteRepositoryFactory(module, apiProvider, prefProvider);
  }

  /** Proxies {@link RemoteRepositoryModule#provideSeriesRemoteRepository(TapasApi, TapasSharedPreference)}. */
  public static SeriesRemoteRepository proxyProvideSeriesRemoteRepository(
      RemoteRepositoryModule instance, TapasApi api, TapasSharedPreference pref) {
    // This path returns the result without the non-null check that get() applies.
    return instance.provideSeriesRemoteRepository(api, pref);
  }
}
