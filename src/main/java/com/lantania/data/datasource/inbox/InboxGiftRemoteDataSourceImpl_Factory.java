/*
 * Builds InboxGiftRemoteDataSourceImpl from an InboxService provider and an InboxGiftMapper
 * provider. create keeps both providers. Each get call resolves them in constructor order and
 * passes them to newInstance, which invokes the constructor.
 */
package com.lantania.data.datasource.inbox;

import com.lantania.data.api.service.InboxService;
import com.lantania.data.remote.mapper.inbox.InboxGiftMapper;

import javax.inject.Provider;

public final class InboxGiftRemoteDataSourceImpl_Factory implements Provider<InboxGiftRemoteDataSourceImpl> {
  private final Provider<InboxService> serviceProvider;

  private final Provider<InboxGiftMapper> inboxGiftMapperProvider;

  private InboxGiftRemoteDataSourceImpl_Factory(Provider<InboxService> serviceProvider,
      Provider<InboxGiftMapper> inboxGiftMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.inboxGiftMapperProvider = inboxGiftMapperProvider;
  }

  @Override
  public InboxGiftRemoteDataSourceImpl get() {
    // Both providers are resolved anew on each call, service before mapper.
    return newInstance(serviceProvider.get(), inboxGiftMapperProvider.get());
  }

  public static InboxGiftRemoteDataSourceImpl_Factory create(Provider<InboxService> serviceProvider,
      Provider<InboxGiftMapper> inboxGiftMapperProvider) {
    return new InboxGiftRemoteDataSourceImpl_Factory(serviceProvider, inboxGiftMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the source directly.
   */
  public static InboxGiftRemoteDataSourceImpl newInstance(InboxService service,
      InboxGiftMapper inboxGiftMapper) {
    return new InboxGiftRemoteDataSourceImpl(service, inboxGiftMapper);
  }
}
