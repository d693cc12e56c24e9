package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.KeyRemoteRepository;

import dagger.internal.b_2;
import dagger.internal.c_2;

import javax.inject.Provider;

/**
 * Supplies KeyRemoteRepository from the module, resolving TapasApi on each get() call.
 */
public final class RemoteRepositoryModule_ProvideKeyRemoteRepositoryFactory implements b_2<KeyRemoteRepository> {
  private final RemoteRepositoryModule module;

  private final Provider<TapasApi> apiProvider;

  public RemoteRepositoryModule_ProvideKeyRemoteRepositoryFactory(
      RemoteRepositoryModule module, Provider<TapasApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public KeyRemoteRepository get() {
    // provideKeyRemoteRepository always runs new, so every get() returns a fresh repository.
    return c_2.a(
        module.provideKeyRemoteRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<KeyRemoteRepository> create(
      RemoteRepositoryModule module, Provider<TapasApi> apiProvider) {
    // Same as the constructor; no caching.
    return new RemoteRepositoryModule_ProvideKeyRemoteRepositoryFactory(module, apiProvider);
  }

  /** Proxies {@link RemoteRepositoryModule#provideKeyRemoteRepository(TapasApi)}. */
  public static KeyRemoteRepository proxyProvideKeyRemoteRepository(
      RemoteRepositoryModule instance, TapasApi api) {
    // Uses the given api directly, with no provider lookup.
    return instance.provideKeyRemoteRepository(api);
  }
}
