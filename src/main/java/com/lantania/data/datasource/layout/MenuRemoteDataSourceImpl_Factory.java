/*
 * Provider for MenuRemoteDataSourceImpl: create keeps a NewHomeService provider, get resolves it
 * on each call, and newInstance hands the service to the constructor and can also be called
 * without any provider.
 */
package com.lantania.data.datasource.layout;

import com.lantania.data.api.service.NewHomeService;

import javax.inject.Provider;

public final class MenuRemoteDataSourceImpl_Factory implements Provider<MenuRemoteDataSourceImpl> {
  private final Provider<NewHomeService> serviceProvider;

  private MenuRemoteDataSourceImpl_Factory(Provider<NewHomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MenuRemoteDataSourceImpl get() {
    // Returns a new data source each time, built from whatever service the provider yields.
    return newInstance(serviceProvider.get());
  }

  public static MenuRemoteDataSourceImpl_Factory create(Provider<NewHomeService> serviceProvider) {
    return new MenuRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static MenuRemoteDataSourceImpl newInstance(NewHomeService service) {
    return new MenuRemoteDataSourceImpl(service);
  }
}
