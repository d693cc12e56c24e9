/*
 * Supplies KeyRemoteRepository objects from a single API provider. Each get() resolves that
 * provider, calls provideKeyRemoteRepository and refuses a null result. The static create() wraps
 * the constructor. The proxy method reaches the module without providers or the null check.
 */
package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.KeyRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteRepositoryModule_ProvideKeyRemoteRepositoryFactory implements Factory<KeyRemoteRepository> {
  private final RemoteRepositoryModule module;

  private final Provider<TapasApi> apiProvider;

  public RemoteRepositoryModule_ProvideKeyRemoteRepositoryFactory(
      RemoteRepositoryModule module, Provider<TapasApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public KeyRemoteRepository get() {
    // Nothing is remembered between calls: one provider lookup and one module call happen each
    // time.
    return Preconditions.checkNotNull(
        module.provideKeyRemoteRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyRemoteRepository> create(
      RemoteRepositoryModule module, Provider<TapasApi> apiProvider) {
    return new RemoteRepositoryModule_ProvideKeyRemoteRepositoryFactory(module, apiProvider);
  }

  /** Proxies {@link RemoteRepositoryModule#provideKeyRemoteRepository(TapasApi)}. */
  public static KeyRemoteRepository proxyProvideKeyRemoteRepository(
      RemoteRepositoryModule instance, TapasApi api) {
    return instance.provideKeyRemoteRepository(api);
  }
}
