package com.lantania.data.datasource.layout;

import com.lantania.data.api.service.NewHomeService;

import di.InstanceProvider;

/**
 * Builds MenuRemoteDataSourceImpl from a NewHomeService provider held by the factory.
 */
public final class MenuRemoteDataSourceImpl_Factory implements InstanceProvider<MenuRemoteDataSourceImpl> {
  private final InstanceProvider<NewHomeService> serviceProvider;

  private MenuRemoteDataSourceImpl_Factory(InstanceProvider<NewHomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call resolves the service again and returns a new instance.
   */
  @Override
  public MenuRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static MenuRemoteDataSourceImpl_Factory create(InstanceProvider<NewHomeService> serviceProvider) {
    return new MenuRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static MenuRemoteDataSourceImpl newInstance(NewHomeService service) {
    return new MenuRemoteDataSourceImpl(service);
  }
}
