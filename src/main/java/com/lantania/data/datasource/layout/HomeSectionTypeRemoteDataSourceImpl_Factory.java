/*
 * Supplies HomeSectionTypeRemoteDataSourceImpl through the javax.inject Provider interface from a
 * NewHomeService provider; create only stores the provider, and nothing is resolved until get asks
 * it for a service and passes it to newInstance.
 */
package com.lantania.data.datasource.layout;

import com.lantania.data.api.service.NewHomeService;

import javax.inject.Provider;

public final class HomeSectionTypeRemoteDataSourceImpl_Factory implements Provider<HomeSectionTypeRemoteDataSourceImpl> {
  private final Provider<NewHomeService> serviceProvider;

  private HomeSectionTypeRemoteDataSourceImpl_Factory(Provider<NewHomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeSectionTypeRemoteDataSourceImpl get() {
    // Resolves the service anew each time and builds a new data source.
    return newInstance(serviceProvider.get());
  }

  public static HomeSectionTypeRemoteDataSourceImpl_Factory create(
      Provider<NewHomeService> serviceProvider) {
    return new HomeSectionTypeRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static HomeSectionTypeRemoteDataSourceImpl newInstance(NewHomeService service) {
    return new HomeSectionTypeRemoteDataSourceImpl(service);
  }
}
