/*
 * Supplies the API OkHttpClient by fetching the Application, NetworkStateManager and
 * TapasSharedPreference from their providers and passing them to
 * NetworkModule.provideApiHttpClient. The interceptor captures all three, so the network-state and
 * preference objects handed over here are the ones every later request through that client
 * consults. Each get() makes the module build a new client; nothing is cached in this class.
 */
package com.lantania.injection.module;

import android.app.Application;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.util.NetworkStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NetworkStateManager> managerProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public NetworkModule_ProvideApiHttpClientFactory(
      NetworkModule module,
      Provider<Application> contextProvider,
      Provider<NetworkStateManager> managerProvider,
      Provider<TapasSharedPreference> prefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called left to right: context, then network state, then preferences. A null
    // client becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideApiHttpClient(
            contextProvider.get(), managerProvider.get(), prefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor, typed as the Factory interface.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Application> contextProvider,
      Provider<NetworkStateManager> managerProvider,
      Provider<TapasSharedPreference> prefProvider) {
    return new NetworkModule_ProvideApiHttpClientFactory(
        module, contextProvider, managerProvider, prefProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideApiHttpClient(Application, NetworkStateManager,
   * TapasSharedPreference)}.
   */
  public static OkHttpClient proxyProvideApiHttpClient(
      NetworkModule instance,
      Application context,
      NetworkStateManager networkState,
      TapasSharedPreference pref) {
    // Static path with no providers and no null check.
    return instance.provideApiHttpClient(context, networkState, pref);
  }
}
