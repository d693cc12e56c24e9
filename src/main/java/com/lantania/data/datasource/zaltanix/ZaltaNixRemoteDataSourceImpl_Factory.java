/*
 * Supplies ZaltaNixRemoteDataSourceImpl through the javax.inject Provider interface from a
 * NewHomeService provider; create stores the provider, get resolves a service on each call, and
 * newInstance hands it to the constructor.
 */
package com.lantania.data.datasource.zaltanix;

import com.lantania.data.api.service.NewHomeService;

import javax.inject.Provider;

public final class ZaltaNixRemoteDataSourceImpl_Factory implements Provider<ZaltaNixRemoteDataSourceImpl> {
  private final Provider<NewHomeService> serviceProvider;

  private ZaltaNixRemoteDataSourceImpl_Factory(Provider<NewHomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ZaltaNixRemoteDataSourceImpl get() {
    // Each call returns a new data source built from the service resolved just now.
    return newInstance(serviceProvider.get());
  }

  public static ZaltaNixRemoteDataSourceImpl_Factory create(
      Provider<NewHomeService> serviceProvider) {
    return new ZaltaNixRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static ZaltaNixRemoteDataSourceImpl newInstance(NewHomeService service) {
    return new ZaltaNixRemoteDataSourceImpl(service);
  }
}
