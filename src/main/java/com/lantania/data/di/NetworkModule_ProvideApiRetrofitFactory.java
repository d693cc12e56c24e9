package com.lantania.data.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the API Retrofit on whatever OkHttpClient the given provider yields, so the
 * provider passed to create() decides which client sits underneath.
 */
public final class NetworkModule_ProvideApiRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  private NetworkModule_ProvideApiRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideApiRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideApiRetrofitFactory(clientProvider);
  }

  /**
   * Each call asks NetworkModule for a new result; nothing here reuses an earlier one.
   */
  public static Retrofit provideApiRetrofit(OkHttpClient client) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideApiRetrofit(client);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
