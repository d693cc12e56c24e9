/*
 * Supplies InboxMessageRemoteDataSourceImpl objects built from an InboxService and an
 * InboxMessageMapper. The constructor or create stores a provider for each, and get resolves both
 * and passes them to newInstance.
 */
package com.lantania.data.repository.inbox;

import com.lantania.data.api.service.InboxService;
import com.lantania.data.model.inbox.InboxMessageMapper;

import javax.inject.Provider;

public final class InboxMessageRemoteDataSourceImpl_Factory implements Provider {
  private final Provider<InboxService> serviceProvider;

  private final Provider<InboxMessageMapper> mapperProvider;

  public InboxMessageRemoteDataSourceImpl_Factory(Provider<InboxService> serviceProvider,
      Provider<InboxMessageMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static InboxMessageRemoteDataSourceImpl_Factory create(
      Provider<InboxService> serviceProvider, Provider<InboxMessageMapper> mapperProvider) {
    return new InboxMessageRemoteDataSourceImpl_Factory(serviceProvider, mapperProvider);
  }

  public static InboxMessageRemoteDataSourceImpl newInstance(InboxService service,
      InboxMessageMapper mapper) {
    // The service comes first and the mapper second, matching the data source's constructor;
    // callers using newInstance directly must supply both.
    return new InboxMessageRemoteDataSourceImpl(service, mapper);
  }

  @Override
  public InboxMessageRemoteDataSourceImpl get() {
    // Both providers are queried on every call, service before mapper, and a fresh data source is
    // constructed each time.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
