/*
 * Supplies AnalyticsRemoteDataSourceImpl instances from a single AnalyticsService provider. create
 * wraps the provider, and get resolves it, casts it and passes it through newInstance to the
 * constructor.
 */
package com.lantania.data.datasource.analytics;

import com.lantania.data.api.service.AnalyticsService;

import javax.inject.Provider;

public final class AnalyticsRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private AnalyticsRemoteDataSourceImpl_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnalyticsRemoteDataSourceImpl get() {
    // The service provider is queried on every call, so each result is a new data source.
    return newInstance((AnalyticsService) serviceProvider.get());
  }

  public static AnalyticsRemoteDataSourceImpl_Factory create(Provider serviceProvider) {
    return new AnalyticsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static AnalyticsRemoteDataSourceImpl newInstance(AnalyticsService service) {
    return new AnalyticsRemoteDataSourceImpl(service);
  }
}
