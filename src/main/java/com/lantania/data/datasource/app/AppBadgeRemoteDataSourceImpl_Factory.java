/*
 * Supplies AppBadgeRemoteDataSourceImpl instances, which combine three services (user, marketing
 * and inbox) with two badge-status mappers. create takes the five providers, and the private
 * constructor stores them in matching fields. Each get call resolves all five in a fixed order,
 * casts them and passes them to newInstance. newInstance alone calls the data source's
 * constructor.
 */
package com.lantania.data.datasource.app;

import com.lantania.data.api.service.InboxService;
import com.lantania.data.api.service.MarketingService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.inbox.InboxBadgeStatusMapper;
import com.lantania.data.remote.mapper.user.LibraryBadgeStatusMapper;

import javax.inject.Provider;

public final class AppBadgeRemoteDataSourceImpl_Factory implements Provider {
  private final Provider userServiceProvider;

  private final Provider marketingServiceProvider;

  private final Provider inboxServiceProvider;

  private final Provider inboxBadgeStatusMapperProvider;

  private final Provider libraryBadgeStatusMapperProvider;

  /**
   * Private, so create is the only way to build the factory; the parameter order here is the order
   * that get and newInstance later rely on.
   */
  private AppBadgeRemoteDataSourceImpl_Factory(Provider userServiceProvider,
      Provider marketingServiceProvider, Provider inboxServiceProvider,
      Provider inboxBadgeStatusMapperProvider, Provider libraryBadgeStatusMapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.marketingServiceProvider = marketingServiceProvider;
    this.inboxServiceProvider = inboxServiceProvider;
    this.inboxBadgeStatusMapperProvider = inboxBadgeStatusMapperProvider;
    this.libraryBadgeStatusMapperProvider = libraryBadgeStatusMapperProvider;
  }

  @Override
  public AppBadgeRemoteDataSourceImpl get() {
    // Arguments are evaluated left to right, so if one provider returns the wrong type, a
    // ClassCastException stops the call before the later providers are queried. No result is
    // cached, so each call yields a new data source.
    return newInstance((UserService) userServiceProvider.get(), (MarketingService) marketingServiceProvider.get(), (InboxService) inboxServiceProvider.get(), (InboxBadgeStatusMapper) inboxBadgeStatusMapperProvider.get(), (LibraryBadgeStatusMapper) libraryBadgeStatusMapperProvider.get());
  }

  public static AppBadgeRemoteDataSourceImpl_Factory create(Provider userServiceProvider,
      Provider marketingServiceProvider, Provider inboxServiceProvider,
      Provider inboxBadgeStatusMapperProvider, Provider libraryBadgeStatusMapperProvider) {
    return new AppBadgeRemoteDataSourceImpl_Factory(userServiceProvider, marketingServiceProvider, inboxServiceProvider, inboxBadgeStatusMapperProvider, libraryBadgeStatusMapperProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the data source without going
   * through any provider.
   */
  public static AppBadgeRemoteDataSourceImpl newInstance(UserService userService,
      MarketingService marketingService, InboxService inboxService,
      InboxBadgeStatusMapper inboxBadgeStatusMapper,
      LibraryBadgeStatusMapper libraryBadgeStatusMapper) {
    return new AppBadgeRemoteDataSourceImpl(userService, marketingService, inboxService, inboxBadgeStatusMapper, libraryBadgeStatusMapper);
  }
}
