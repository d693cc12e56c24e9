/*
 * Creates a HomeSectionTypeRemoteDataSourceImpl around a NewHomeService. get() pulls the service
 * from the stored Provider and passes it to newInstance, and create() returns a factory just as
 * the constructor does.
 */
package com.lantania.data.repository.layout;

import com.lantania.data.api.service.NewHomeService;

import javax.inject.Provider;

public final class HomeSectionTypeRemoteDataSourceImpl_Factory implements Provider {
  private final Provider<NewHomeService> serviceProvider;

  public HomeSectionTypeRemoteDataSourceImpl_Factory(Provider<NewHomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeSectionTypeRemoteDataSourceImpl get() {
    // The service is read here rather than at construction, so a null Provider fails with
    // NullPointerException on this call; each call returns a new data source.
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
