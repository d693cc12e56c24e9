/*
 * Supplies WebViewEventDataRepository objects built from one remote data source. create stores the
 * source provider. Each get() asks it for a source and passes that source to newInstance, which
 * constructs a new repository.
 */
package com.lantania.data.repository.marketing;

import javax.inject.Provider;

public final class WebViewEventDataRepository_Factory implements Provider<WebViewEventDataRepository> {
  private final Provider<WebViewEventRemoteDataSource> remoteDataSourceProvider;

  private WebViewEventDataRepository_Factory(
      Provider<WebViewEventRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WebViewEventDataRepository get() {
    // Nothing is cached here, so two get() calls give two repository objects even if the provider
    // returns the same source.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static WebViewEventDataRepository_Factory create(
      Provider<WebViewEventRemoteDataSource> remoteDataSourceProvider) {
    return new WebViewEventDataRepository_Factory(remoteDataSourceProvider);
  }

  public static WebViewEventDataRepository newInstance(WebViewEventRemoteDataSource remoteDataSource) {
    return new WebViewEventDataRepository(remoteDataSource);
  }
}
