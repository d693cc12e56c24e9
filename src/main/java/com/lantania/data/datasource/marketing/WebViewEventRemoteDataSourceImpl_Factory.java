/*
 * Builds WebViewEventRemoteDataSourceImpl objects from a marketing service and a web view task
 * mapper. get() resolves both stored providers and forwards them through newInstance() to the
 * constructor.
 */
package com.lantania.data.datasource.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.remote.mapper.marketing.WebViewTaskMapper;

import javax.inject.Provider;

public final class WebViewEventRemoteDataSourceImpl_Factory implements Provider<WebViewEventRemoteDataSourceImpl> {
  private final Provider<MarketingService> serviceProvider;

  private final Provider<WebViewTaskMapper> webViewTaskMapperProvider;

  private WebViewEventRemoteDataSourceImpl_Factory(Provider<MarketingService> serviceProvider,
      Provider<WebViewTaskMapper> webViewTaskMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.webViewTaskMapperProvider = webViewTaskMapperProvider;
  }

  @Override
  public WebViewEventRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), webViewTaskMapperProvider.get());
  }

  public static WebViewEventRemoteDataSourceImpl_Factory create(
      Provider<MarketingService> serviceProvider,
      Provider<WebViewTaskMapper> webViewTaskMapperProvider) {
    return new WebViewEventRemoteDataSourceImpl_Factory(serviceProvider, webViewTaskMapperProvider);
  }

  /**
   * Direct path for callers holding both values, with no provider involved.
   */
  public static WebViewEventRemoteDataSourceImpl newInstance(MarketingService service,
      WebViewTaskMapper webViewTaskMapper) {
    return new WebViewEventRemoteDataSourceImpl(service, webViewTaskMapper);
  }
}
