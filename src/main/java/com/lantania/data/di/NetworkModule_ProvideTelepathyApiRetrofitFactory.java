package com.lantania.data.di;

import okhttp3.OkHttpClient;

import remote.RetrofitProvider;

import app.resources13.Helpers;

import javax.inject.Provider;

/**
 * Builds the telepathy RetrofitProvider on the provider's client, fetched on every get(), so
 * nothing built earlier is held by this factory.
 */
public final class NetworkModule_ProvideTelepathyApiRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  private NetworkModule_ProvideTelepathyApiRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitProvider get() {
    return provideTelepathyApiRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideTelepathyApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideTelepathyApiRetrofitFactory(clientProvider);
  }

  /**
   * Usable without a factory instance when the client is already at hand.
   */
  public static RetrofitProvider provideTelepathyApiRetrofit(OkHttpClient client) {
    RetrofitProvider retrofit = NetworkModule.INSTANCE.provideTelepathyApiRetrofit(client);
    Helpers.checkProvidesNotNull(retrofit);
    return retrofit;
  }
}
