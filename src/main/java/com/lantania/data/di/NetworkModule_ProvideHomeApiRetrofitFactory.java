/*
 * Turns an OkHttpClient into the home API Retrofit through NetworkModule's static INSTANCE,
 * failing if that returns null.
 */
package com.lantania.data.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the home Retrofit on the client from its provider. Nothing is cached, so each
 * get() calls NetworkModule again.
 */
public final class NetworkModule_ProvideHomeApiRetrofitFactory implements Provider {
  /**
   * Supplies the client; which OkHttpClient binding it yields is set by the caller of create().
   */
  private final Provider<OkHttpClient> clientProvider;

  private NetworkModule_ProvideHomeApiRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideHomeApiRetrofit(clientProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider.
   */
  public static NetworkModule_ProvideHomeApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideHomeApiRetrofitFactory(clientProvider);
  }

  public static Retrofit provideHomeApiRetrofit(OkHttpClient client) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideHomeApiRetrofit(client);
    // A null Retrofit from NetworkModule throws here, so get() never hands out null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
