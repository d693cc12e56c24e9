/*
 * Supplies UtilRemoteRepository objects from the API provider alone. Each get() resolves the
 * provider, calls provideUtilRemoteRepository and turns a null return into a NullPointerException.
 * create() builds the factory statically. The proxy method calls the module directly with a
 * caller-supplied API.
 */
package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.UtilRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteRepositoryModule_ProvideUtilRemoteRepositoryFactory implements Factory<UtilRemoteRepository> {
  private final RemoteRepositoryModule module;

  private final Provider<TapasApi> apiProvider;

  public RemoteRepositoryModule_ProvideUtilRemoteRepositoryFactory(
      RemoteRepositoryModule module, Provider<TapasApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UtilRemoteRepository get() {
    // Each call performs one fresh provider lookup and one module call; nothing is cached between
    // calls.
    return Preconditions.checkNotNull(
        module.provideUtilRemoteRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UtilRemoteRepository> create(
      RemoteRepositoryModule module, Provider<TapasApi> apiProvider) {
    return new RemoteRepositoryModule_ProvideUtilRemoteRepositoryFactory(module, apiProvider);
  }

  /** Proxies {@link RemoteRepositoryModule#provideUtilRemoteRepository(TapasApi)}. */
  public static UtilRemoteRepository proxyProvideUtilRemoteRepository(
      RemoteRepositoryModule instance, TapasApi api) {
    return instance.provideUtilRemoteRepository(api);
  }
}
