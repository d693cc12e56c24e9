/*
 * Builds the viewer image OkHttpClient: create() keeps a ViewerImageInterceptor provider, each
 * get() resolves it and hands it to NetworkModule's static INSTANCE, and a null client is rejected
 * before return.
 */
package com.lantania.data.di;

import com.lantania.data.api.ViewerImageInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideViewerImageHttpClientFactory implements Provider {
  private final Provider<ViewerImageInterceptor> viewerImageInterceptorProvider;

  private NetworkModule_ProvideViewerImageHttpClientFactory(
      Provider<ViewerImageInterceptor> viewerImageInterceptorProvider) {
    this.viewerImageInterceptorProvider = viewerImageInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached, so each call yields whatever NetworkModule builds for the freshly
    // resolved interceptor.
    return provideViewerImageHttpClient(viewerImageInterceptorProvider.get());
  }

  public static NetworkModule_ProvideViewerImageHttpClientFactory create(
      Provider<ViewerImageInterceptor> viewerImageInterceptorProvider) {
    return new NetworkModule_ProvideViewerImageHttpClientFactory(viewerImageInterceptorProvider);
  }

  public static OkHttpClient provideViewerImageHttpClient(
      ViewerImageInterceptor viewerImageInterceptor) {
    // Same interceptor type as the download client factory, but a separate NetworkModule method
    // builds this client.
    OkHttpClient client = NetworkModule.INSTANCE.provideViewerImageHttpClient(viewerImageInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
