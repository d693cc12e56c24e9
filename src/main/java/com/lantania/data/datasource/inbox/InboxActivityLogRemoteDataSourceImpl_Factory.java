/*
 * Builds InboxActivityLogRemoteDataSourceImpl from an InboxService provider and an
 * InboxActivityLogMapper provider. create keeps both providers. Each get call resolves the service
 * and then the mapper, and hands them to newInstance, which calls the constructor.
 */
package com.lantania.data.datasource.inbox;

import com.lantania.data.api.service.InboxService;
import com.lantania.data.remote.mapper.inbox.InboxActivityLogMapper;

import javax.inject.Provider;

public final class InboxActivityLogRemoteDataSourceImpl_Factory implements Provider<InboxActivityLogRemoteDataSourceImpl> {
  private final Provider<InboxService> serviceProvider;

  private final Provider<InboxActivityLogMapper> inboxActivityLogMapperProvider;

  private InboxActivityLogRemoteDataSourceImpl_Factory(Provider<InboxService> serviceProvider,
      Provider<InboxActivityLogMapper> inboxActivityLogMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.inboxActivityLogMapperProvider = inboxActivityLogMapperProvider;
  }

  @Override
  public InboxActivityLogRemoteDataSourceImpl get() {
    // Both providers are asked on every call, service first; if either throws, no data source is
    // built.
    return newInstance(serviceProvider.get(), inboxActivityLogMapperProvider.get());
  }

  public static InboxActivityLogRemoteDataSourceImpl_Factory create(
      Provider<InboxService> serviceProvider,
      Provider<InboxActivityLogMapper> inboxActivityLogMapperProvider) {
    return new InboxActivityLogRemoteDataSourceImpl_Factory(serviceProvider, inboxActivityLogMapperProvider);
  }

  /**
   * Static path for callers that already hold the service and mapper; get routes through here, so
   * construction stays in one place.
   */
  public static InboxActivityLogRemoteDataSourceImpl newInstance(InboxService service,
      InboxActivityLogMapper inboxActivityLogMapper) {
    return new InboxActivityLogRemoteDataSourceImpl(service, inboxActivityLogMapper);
  }
}
