package com.lantania.data.di;

import remote.RetrofitProvider;

import app.resources13.Helpers;

import javax.inject.Provider;

/**
 * Has no dependencies, so create() hands out one shared instance, yet each get() still calls
 * NetworkModule rather than returning a stored value.
 */
public final class NetworkModule_ProvideContentRetrofitFactory implements Provider {
  @Override
  public RetrofitProvider get() {
    return provideContentRetrofit();
  }

  public static NetworkModule_ProvideContentRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitProvider provideContentRetrofit() {
    RetrofitProvider retrofit = NetworkModule.INSTANCE.provideContentRetrofit();
    Helpers.checkProvidesNotNull(retrofit);
    return retrofit;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideContentRetrofitFactory INSTANCE = new NetworkModule_ProvideContentRetrofitFactory();

    private InstanceHolder() {}
  }
}
