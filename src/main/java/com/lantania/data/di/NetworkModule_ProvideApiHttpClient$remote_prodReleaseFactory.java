/*
 * Builds the API OkHttpClient: create() stores a TapasApiInterceptor provider, and each get()
 * resolves the interceptor and passes it to the static helper, which asks NetworkModule for the
 * client and rejects a null result.
 */
package com.lantania.data.di;

import com.lantania.data.api.TapasApiInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiHttpClient$remote_prodReleaseFactory implements Provider {
  private final Provider<TapasApiInterceptor> apiInterceptorProvider;

  private NetworkModule_ProvideApiHttpClient$remote_prodReleaseFactory(
      Provider<TapasApiInterceptor> apiInterceptorProvider) {
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApiHttpClient$remote_prodRelease(apiInterceptorProvider.get());
  }

  public static NetworkModule_ProvideApiHttpClient$remote_prodReleaseFactory create(
      Provider<TapasApiInterceptor> apiInterceptorProvider) {
    return new NetworkModule_ProvideApiHttpClient$remote_prodReleaseFactory(apiInterceptorProvider);
  }

  public static OkHttpClient provideApiHttpClient$remote_prodRelease(TapasApiInterceptor apiInterceptor) {
    // No module field is needed because NetworkModule is reached through its static INSTANCE,
    // unlike the database and cache factories, which hold a module.
    OkHttpClient client = NetworkModule.INSTANCE.provideApiHttpClient$remote_prodRelease(apiInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
