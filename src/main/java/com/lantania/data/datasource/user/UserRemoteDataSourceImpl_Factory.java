/*
 * Provides UserRemoteDataSourceImpl objects assembled from a UserService and four mappers, named
 * for users, image files, notification settings and app status. Because the constructor is
 * private, create is what stores the five providers in a new factory. Each get call resolves all
 * five and passes them to newInstance, which forwards them to the constructor in the same order.
 */
package com.lantania.data.datasource.user;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.AwsImageFileMapper;
import com.lantania.data.remote.mapper.user.UserAppStatusMapper;
import com.lantania.data.remote.mapper.user.UserMapper;
import com.lantania.data.remote.mapper.user.UserNotificationSettingsMapper;

import javax.inject.Provider;

public final class UserRemoteDataSourceImpl_Factory implements Provider<UserRemoteDataSourceImpl> {
  private final Provider<UserService> serviceProvider;

  /**
   * This UserMapper comes from the remote mapper package, not from the local package that has a
   * class with the same simple name.
   */
  private final Provider<UserMapper> userMapperProvider;

  private final Provider<AwsImageFileMapper> imageFileMapperProvider;

  private final Provider<UserNotificationSettingsMapper> notificationSettingsMapperProvider;

  private final Provider<UserAppStatusMapper> userAppStatusMapperProvider;

  private UserRemoteDataSourceImpl_Factory(Provider<UserService> serviceProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<AwsImageFileMapper> imageFileMapperProvider,
      Provider<UserNotificationSettingsMapper> notificationSettingsMapperProvider,
      Provider<UserAppStatusMapper> userAppStatusMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.userMapperProvider = userMapperProvider;
    this.imageFileMapperProvider = imageFileMapperProvider;
    this.notificationSettingsMapperProvider = notificationSettingsMapperProvider;
    this.userAppStatusMapperProvider = userAppStatusMapperProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    // Resolves the service first and the app-status mapper last on each call, returning a new data
    // source every time.
    return newInstance(serviceProvider.get(), userMapperProvider.get(), imageFileMapperProvider.get(), notificationSettingsMapperProvider.get(), userAppStatusMapperProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(Provider<UserService> serviceProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<AwsImageFileMapper> imageFileMapperProvider,
      Provider<UserNotificationSettingsMapper> notificationSettingsMapperProvider,
      Provider<UserAppStatusMapper> userAppStatusMapperProvider) {
    return new UserRemoteDataSourceImpl_Factory(serviceProvider, userMapperProvider, imageFileMapperProvider, notificationSettingsMapperProvider, userAppStatusMapperProvider);
  }

  /**
   * Constructs the data source directly from resolved dependencies; get uses the same path.
   */
  public static UserRemoteDataSourceImpl newInstance(UserService service, UserMapper userMapper,
      AwsImageFileMapper imageFileMapper,
      UserNotificationSettingsMapper notificationSettingsMapper,
      UserAppStatusMapper userAppStatusMapper) {
    return new UserRemoteDataSourceImpl(service, userMapper, imageFileMapper, notificationSettingsMapper, userAppStatusMapper);
  }
}
