/*
 * Builds EventRemoteDataSourceImpl from one EventService provider. create keeps the provider, and
 * every get call resolves a service and forwards it through newInstance to the constructor.
 */
package com.lantania.data.datasource.event;

import com.lantania.data.api.service.EventService;

import javax.inject.Provider;

public final class EventRemoteDataSourceImpl_Factory implements Provider<EventRemoteDataSourceImpl> {
  private final Provider<EventService> serviceProvider;

  private EventRemoteDataSourceImpl_Factory(Provider<EventService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EventRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static EventRemoteDataSourceImpl_Factory create(Provider<EventService> serviceProvider) {
    return new EventRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already holds an EventService build the source without going through a
   * provider.
   */
  public static EventRemoteDataSourceImpl newInstance(EventService service) {
    return new EventRemoteDataSourceImpl(service);
  }
}
