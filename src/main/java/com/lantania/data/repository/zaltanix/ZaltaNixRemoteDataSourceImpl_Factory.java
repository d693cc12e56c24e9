package com.lantania.data.repository.zaltanix;

import com.lantania.data.api.service.NewHomeService;

import javax.inject.Provider;

/**
 * Each get() makes a new ZaltaNixRemoteDataSourceImpl. It asks serviceProvider for the
 * NewHomeService at that moment, not when the factory is built.
 */
public final class ZaltaNixRemoteDataSourceImpl_Factory implements Provider {
  private final Provider<NewHomeService> serviceProvider;

  public ZaltaNixRemoteDataSourceImpl_Factory(Provider<NewHomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ZaltaNixRemoteDataSourceImpl get() {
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
