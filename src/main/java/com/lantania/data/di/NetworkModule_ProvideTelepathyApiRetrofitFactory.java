package com.lantania.data.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the telepathy Retrofit on the provider's client, fetched on every get(), so
 * nothing built earlier is held by this factory.
 */
public final class NetworkModule_ProvideTelepathyApiRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  private NetworkModule_ProvideTelepathyApiRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideTelepathyApiRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideTelepathyApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideTelepathyApiRetrofitFactory(clientProvider);
  }

  /**
   * Usable without a factory instance when the client is already at hand.
   */
  public static Retrofit provideTelepathyApiRetrofit(OkHttpClient client) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideTelepathyApiRetrofit(client);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
