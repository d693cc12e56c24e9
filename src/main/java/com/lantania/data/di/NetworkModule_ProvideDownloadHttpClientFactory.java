/*
 * Builds the download OkHttpClient: create() keeps a ViewerImageInterceptor provider, and each
 * get() resolves the interceptor and has NetworkModule build the client, failing on a null result.
 * The viewer image client factory takes the same interceptor type but calls a different
 * NetworkModule method.
 */
package com.lantania.data.di;

import com.lantania.data.api.ViewerImageInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDownloadHttpClientFactory implements Provider {
  private final Provider<ViewerImageInterceptor> viewerImageInterceptorProvider;

  private NetworkModule_ProvideDownloadHttpClientFactory(
      Provider<ViewerImageInterceptor> viewerImageInterceptorProvider) {
    this.viewerImageInterceptorProvider = viewerImageInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved anew on each call rather than captured at create().
    return provideDownloadHttpClient(viewerImageInterceptorProvider.get());
  }

  public static NetworkModule_ProvideDownloadHttpClientFactory create(
      Provider<ViewerImageInterceptor> viewerImageInterceptorProvider) {
    return new NetworkModule_ProvideDownloadHttpClientFactory(viewerImageInterceptorProvider);
  }

  public static OkHttpClient provideDownloadHttpClient(
      ViewerImageInterceptor viewerImageInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideDownloadHttpClient(viewerImageInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
