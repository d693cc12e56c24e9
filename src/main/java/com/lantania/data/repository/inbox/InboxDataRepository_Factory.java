/*
 * Supplies InboxDataRepository objects, which need an InboxService plus three mappers for inbox
 * messages, gifts and activity logs. The constructor or create stores one provider for each
 * dependency. get resolves all four providers in a fixed order and passes the results to
 * newInstance, which constructs the repository.
 */
package com.lantania.data.repository.inbox;

import com.lantania.data.api.service.InboxService;
import com.lantania.data.model.inbox.ActivityLogMapper;
import com.lantania.data.model.inbox.InboxGiftMapper;
import com.lantania.data.model.inbox.InboxMessageMapper;

import javax.inject.Provider;

public final class InboxDataRepository_Factory implements Provider {
  private final Provider<InboxService> serviceProvider;

  private final Provider<InboxMessageMapper> messageMapperProvider;

  private final Provider<InboxGiftMapper> giftMapperProvider;

  private final Provider<ActivityLogMapper> activityLogMapperProvider;

  /**
   * The four providers are stored in the same order as the repository's constructor parameters:
   * service, message mapper, gift mapper, then activity log mapper.
   */
  public InboxDataRepository_Factory(Provider<InboxService> serviceProvider,
      Provider<InboxMessageMapper> messageMapperProvider, Provider<InboxGiftMapper> giftMapperProvider,
      Provider<ActivityLogMapper> activityLogMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.giftMapperProvider = giftMapperProvider;
    this.activityLogMapperProvider = activityLogMapperProvider;
  }

  public static InboxDataRepository_Factory create(Provider<InboxService> serviceProvider,
      Provider<InboxMessageMapper> messageMapperProvider, Provider<InboxGiftMapper> giftMapperProvider,
      Provider<ActivityLogMapper> activityLogMapperProvider) {
    return new InboxDataRepository_Factory(serviceProvider, messageMapperProvider, giftMapperProvider, activityLogMapperProvider);
  }

  /**
   * The positional arguments mirror the repository constructor, so reordering parameters there
   * requires the same change here and in get.
   */
  public static InboxDataRepository newInstance(InboxService service,
      InboxMessageMapper messageMapper, InboxGiftMapper giftMapper,
      ActivityLogMapper activityLogMapper) {
    return new InboxDataRepository(service, messageMapper, giftMapper, activityLogMapper);
  }

  @Override
  public InboxDataRepository get() {
    // All four providers are resolved left to right on every call, and a new repository is built
    // each time. If any provider fails, the exception propagates and no repository is returned.
    return newInstance(serviceProvider.get(), messageMapperProvider.get(), giftMapperProvider.get(), activityLogMapperProvider.get());
  }
}
