/*
 * Supplies AuthRemoteRepository objects. On each get() it resolves the API, preferences and
 * session providers and passes them, in that order, to
 * RemoteRepositoryModule.provideAuthRemoteRepository. A null result is rejected with a
 * NullPointerException carrying the message shown. create() builds the same factory statically.
 * The proxy method calls the module with explicit arguments and bypasses the providers.
 */
package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.repository.AuthRemoteRepository;
import com.lantania.data.internal.AppSession;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteRepositoryModule_ProvideAuthRemoteRepositoryFactory implements Factory<AuthRemoteRepository> {
  private final RemoteRepositoryModule module;

  private final Provider<TapasApi> apiProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  /**
   * This provider is needed only by the auth repository; no other factory here takes a session.
   */
  private final Provider<AppSession> sessionProvider;

  public RemoteRepositoryModule_ProvideAuthRemoteRepositoryFactory(
      RemoteRepositoryModule module,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<AppSession> sessionProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call makes three provider lookups and keeps nothing. With the shown module, every call
   * therefore yields a newly constructed repository.
   */
  @Override
  public AuthRemoteRepository get() {
    return Preconditions.checkNotNull(
        module.provideAuthRemoteRepository(apiProvider.get(), prefProvider.get(), sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthRemoteRepository> create(
      RemoteRepositoryModule module,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<AppSession> sessionProvider) {
    return new RemoteRepositoryModule_ProvideAuthRemoteRepositoryFactory(module, apiProvider, prefProvider, sessionProvider);
  }

  /** Proxies {@link RemoteRepositoryModule#provideAuthRemoteRepository(TapasApi, TapasSharedPreference, AppSession)}. */
  public static AuthRemoteRepository proxyProvideAuthRemoteRepository(
      RemoteRepositoryModule instance, TapasApi api, TapasSharedPreference pref, AppSession session) {
    // This path has no null check, unlike get().
    return instance.provideAuthRemoteRepository(api, pref, session);
  }
}
