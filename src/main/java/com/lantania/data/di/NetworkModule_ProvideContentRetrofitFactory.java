/*
 * Builds the content Retrofit from NetworkModule with no injected inputs, unlike the other
 * Retrofit factories, which take an OkHttpClient provider; a null result is rejected.
 */
package com.lantania.data.di;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideContentRetrofitFactory implements Provider {
  @Override
  public Retrofit get() {
    return provideContentRetrofit();
  }

  public static NetworkModule_ProvideContentRetrofitFactory create() {
    // Stateless, so every create() returns the same holder-owned factory.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideContentRetrofit() {
    Retrofit retrofit = NetworkModule.INSTANCE.provideContentRetrofit();
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideContentRetrofitFactory INSTANCE = new NetworkModule_ProvideContentRetrofitFactory();

    private InstanceHolder() {}
  }
}
