/*
 * Supplies the TapasApi service by taking a Retrofit from its provider and asking
 * NetworkModule.provideTapasApi to create the interface proxy.
 */
package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTapasApiFactory implements Factory<TapasApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTapasApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TapasApi get() {
    // Each get() fetches a Retrofit and creates a new proxy over it; the check guards against a
    // null from the module method.
    return Preconditions.checkNotNull(
        module.provideTapasApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TapasApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTapasApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideTapasApi(m)}. */
  public static TapasApi proxyProvideTapasApi(NetworkModule instance, Retrofit retrofit) {
    // Static path with no provider and no null check.
    return instance.provideTapasApi(retrofit);
  }
}
