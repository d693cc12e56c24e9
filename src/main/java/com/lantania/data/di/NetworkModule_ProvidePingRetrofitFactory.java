package com.lantania.data.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ping Retrofit on whichever client the provider passed to create() yields.
 * Changing that provider changes the client underneath.
 */
public final class NetworkModule_ProvidePingRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  private NetworkModule_ProvidePingRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return providePingRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvidePingRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidePingRetrofitFactory(clientProvider);
  }

  /**
   * Each call asks NetworkModule again; no earlier result is reused here.
   */
  public static Retrofit providePingRetrofit(OkHttpClient client) {
    Retrofit retrofit = NetworkModule.INSTANCE.providePingRetrofit(client);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
