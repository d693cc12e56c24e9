/*
 * Supplies OfflineManager objects to the injector: on each get() it pulls a value from each of its
 * five providers and hands them to OfflineModeModule.provideOfflineManager. If the module returns
 * null, the check turns that into an immediate NullPointerException instead of an injected null.
 * create() is a static shorthand for the constructor. proxyProvideOfflineManager calls the module
 * directly with values the caller passes in, so it skips both the providers and the null check.
 */
package com.lantania.injection.module;

import android.app.Application;

import com.lantania.data.internal.OfflineManager;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OfflineModeModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  /**
   * This module instance builds every result, and the same instance is used on every get() call.
   */
  private final OfflineModeModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The executor is passed through to the module unchanged; this class never runs anything on it.
   */
  private final Provider<Executor> executorProvider;

  public OfflineModeModule_ProvideOfflineManagerFactory(
      OfflineModeModule module,
      Provider<Application> applicationProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<Realm> realmProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.realmProvider = realmProvider;
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Nothing is cached here. Each call resolves the application, preferences, Realm, client and
   * executor providers again, left to right in argument order, then asks the module for a result.
   * Any reuse of one OfflineManager has to come from the module or from whoever holds this
   * factory.
   */
  @Override
  public OfflineManager get() {
    return Preconditions.checkNotNull(
        module.provideOfflineManager(
            applicationProvider.get(),
            prefProvider.get(),
            realmProvider.get(),
            clientProvider.get(),
            executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the arguments are stored unchanged and nothing is resolved
   * until get().
   */
  public static Factory<OfflineManager> create(
      OfflineModeModule module,
      Provider<Application> applicationProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<Realm> realmProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Executor> executorProvider) {
    return new OfflineModeModule_ProvideOfflineManagerFactory(module, applicationProvider, prefProvider, realmProvider, clientProvider, executorProvider);
  }

  /** Proxies {@link OfflineModeModule#provideOfflineManager(Application, TapasSharedPreference, ab, OkHttpClient, Executor)}. */
  public static OfflineManager proxyProvideOfflineManager(
      OfflineModeModule instance, Application application, TapasSharedPreference sharedPreference, Realm realm, OkHttpClient client, Executor executorService) {
    // Unlike get(), this path returns the module's result without the null check.
    return instance.provideOfflineManager(application, sharedPreference, realm, client, executorService);
  }
}
