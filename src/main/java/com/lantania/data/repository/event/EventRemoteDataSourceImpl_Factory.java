/*
 * Supplies EventRemoteDataSourceImpl objects that depend on an EventService. The constructor or
 * create stores the service provider, and get resolves it and constructs the data source through
 * newInstance.
 */
package com.lantania.data.repository.event;

import com.lantania.data.api.service.EventService;

import javax.inject.Provider;

public final class EventRemoteDataSourceImpl_Factory implements Provider {
  private final Provider<EventService> serviceProvider;

  public EventRemoteDataSourceImpl_Factory(Provider<EventService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static EventRemoteDataSourceImpl_Factory create(Provider<EventService> serviceProvider) {
    return new EventRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static EventRemoteDataSourceImpl newInstance(EventService service) {
    return new EventRemoteDataSourceImpl(service);
  }

  @Override
  public EventRemoteDataSourceImpl get() {
    // The service provider is queried on each call, and every call returns a newly constructed
    // data source.
    return newInstance(serviceProvider.get());
  }
}
