/*
 * Builds the event API Retrofit: each get() resolves an OkHttpClient from the provider given to
 * create() and passes it to NetworkModule, rejecting a null Retrofit.
 */
package com.lantania.data.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEventApiRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  private NetworkModule_ProvideEventApiRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Which client underlies the Retrofit depends only on the provider handed to create(); this
    // factory fixes none itself.
    return provideEventApiRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideEventApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideEventApiRetrofitFactory(clientProvider);
  }

  public static Retrofit provideEventApiRetrofit(OkHttpClient client) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideEventApiRetrofit(client);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
