/*
 * Supplies UserRemoteRepository objects. Each get() pulls the Application, API and preferences
 * providers in that order. The module then swaps the Application for its application context
 * before constructing the repository. A null module result becomes a NullPointerException.
 * create() is a static form of the constructor, and the proxy method skips providers and the
 * check.
 */
package com.lantania.injection.module;

import android.app.Application;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.UserRemoteRepository;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteRepositoryModule_ProvideUserRemoteRepositoryFactory implements Factory<UserRemoteRepository> {
  private final RemoteRepositoryModule module;

  /**
   * This is the only factory among the remote repositories that needs the Application.
   */
  private final Provider<Application> appProvider;

  private final Provider<TapasApi> apiProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public RemoteRepositoryModule_ProvideUserRemoteRepositoryFactory(
      RemoteRepositoryModule module,
      Provider<Application> appProvider,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public UserRemoteRepository get() {
    // The Application is resolved first, then the API, then preferences, matching the module's
    // parameter order. The factory keeps no result, so every call reaches the module again.
    return Preconditions.checkNotNull(
        module.provideUserRemoteRepository(appProvider.get(), apiProvider.get(), prefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRemoteRepository> create(
      RemoteRepositoryModule module,
      Provider<Application> appProvider,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider) {
    return new RemoteRepositoryModule_ProvideUserRemoteRepositoryFactory(module, appProvider, apiProvider, prefProvider);
  }

  /** Proxies {@link RemoteRepositoryModule#provideUserRemoteRepository(Application, TapasApi, TapasSharedPreference)}. */
  public static UserRemoteRepository proxyProvideUserRemoteRepository(
      RemoteRepositoryModule instance, Application app, TapasApi api, TapasSharedPreference pref) {
    // This path returns the module's result without a null check.
    return instance.provideUserRemoteRepository(app, api, pref);
  }
}
