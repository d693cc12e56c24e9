/*
 * Builds InboxMessageRemoteDataSourceImpl from an InboxService provider and an InboxMessageMapper
 * provider. create stores both providers. Each get call resolves the service and then the mapper,
 * and forwards them to newInstance, which calls the constructor.
 */
package com.lantania.data.datasource.inbox;

import com.lantania.data.api.service.InboxService;
import com.lantania.data.remote.mapper.inbox.InboxMessageMapper;

import javax.inject.Provider;

public final class InboxMessageRemoteDataSourceImpl_Factory implements Provider<InboxMessageRemoteDataSourceImpl> {
  private final Provider<InboxService> serviceProvider;

  private final Provider<InboxMessageMapper> inboxMessageMapperProvider;

  private InboxMessageRemoteDataSourceImpl_Factory(Provider<InboxService> serviceProvider,
      Provider<InboxMessageMapper> inboxMessageMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.inboxMessageMapperProvider = inboxMessageMapperProvider;
  }

  @Override
  public InboxMessageRemoteDataSourceImpl get() {
    // Each call asks both providers again, in constructor order; a failure in either leaves no
    // instance.
    return newInstance(serviceProvider.get(), inboxMessageMapperProvider.get());
  }

  public static InboxMessageRemoteDataSourceImpl_Factory create(
      Provider<InboxService> serviceProvider,
      Provider<InboxMessageMapper> inboxMessageMapperProvider) {
    return new InboxMessageRemoteDataSourceImpl_Factory(serviceProvider, inboxMessageMapperProvider);
  }

  /**
   * Direct construction for callers that already hold the service and mapper; get delegates here
   * too.
   */
  public static InboxMessageRemoteDataSourceImpl newInstance(InboxService service,
      InboxMessageMapper inboxMessageMapper) {
    return new InboxMessageRemoteDataSourceImpl(service, inboxMessageMapper);
  }
}
