/*
 * Creates a MenuRemoteDataSourceImpl around a NewHomeService. get() reads the service from the
 * stored Provider at call time and passes it to newInstance, while create() and the constructor
 * only store that Provider.
 */
package com.lantania.data.repository.layout;

import com.lantania.data.api.service.NewHomeService;

import javax.inject.Provider;

public final class MenuRemoteDataSourceImpl_Factory implements Provider {
  private final Provider<NewHomeService> serviceProvider;

  public MenuRemoteDataSourceImpl_Factory(Provider<NewHomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MenuRemoteDataSourceImpl get() {
    // Nothing is cached between calls: every get() queries serviceProvider anew and constructs a
    // fresh data source.
    return newInstance(serviceProvider.get());
  }

  public static MenuRemoteDataSourceImpl_Factory create(Provider<NewHomeService> serviceProvider) {
    return new MenuRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static MenuRemoteDataSourceImpl newInstance(NewHomeService service) {
    return new MenuRemoteDataSourceImpl(service);
  }
}
