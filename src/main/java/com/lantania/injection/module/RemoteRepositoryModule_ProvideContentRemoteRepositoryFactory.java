/*
 * Supplies ContentRemoteRepository objects. The only dependency is the API provider, which get()
 * resolves on every call before asking the module and null-checking the result. create() and the
 * proxy method give static access: the first builds the factory, and the second calls the module
 * directly.
 */
package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.ContentRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteRepositoryModule_ProvideContentRemoteRepositoryFactory implements Factory<ContentRemoteRepository> {
  private final RemoteRepositoryModule module;

  private final Provider<TapasApi> apiProvider;

  public RemoteRepositoryModule_ProvideContentRemoteRepositoryFactory(
      RemoteRepositoryModule module, Provider<TapasApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContentRemoteRepository get() {
    // If provideContentRemoteRepository returns null, this throws a NullPointerException with the
    // message below. Otherwise it returns the module's fresh object.
    return Preconditions.checkNotNull(
        module.provideContentRemoteRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentRemoteRepository> create(
      RemoteRepositoryModule module, Provider<TapasApi> apiProvider) {
    return new RemoteRepositoryModule_ProvideContentRemoteRepositoryFactory(module, apiProvider);
  }

  /** Proxies {@link RemoteRepositoryModule#provideContentRemoteRepository(TapasApi)}. */
  public static ContentRemoteRepository proxyProvideContentRemoteRepository(
      RemoteRepositoryModule instance, TapasApi api) {
    return instance.provideContentRemoteRepository(api);
  }
}
