/*
 * Supplies MessageTokenRemoteDataSourceImpl instances that depend on an AuthService, a UserService
 * and a TelepathyService. create keeps the three providers, and get resolves them in that order on
 * each call and casts the results. newInstance passes them to the constructor.
 */
package com.lantania.data.datasource.app;

import com.lantania.data.api.service.AuthService;
import com.lantania.data.api.service.TelepathyService;
import com.lantania.data.api.service.UserService;

import javax.inject.Provider;

public final class MessageTokenRemoteDataSourceImpl_Factory implements Provider {
  private final Provider authServiceProvider;

  private final Provider userServiceProvider;

  private final Provider telepathyServiceProvider;

  private MessageTokenRemoteDataSourceImpl_Factory(Provider authServiceProvider,
      Provider userServiceProvider, Provider telepathyServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.telepathyServiceProvider = telepathyServiceProvider;
  }

  @Override
  public MessageTokenRemoteDataSourceImpl get() {
    // Each call queries all three providers anew, so no data source is shared between calls
    // through this factory.
    return newInstance((AuthService) authServiceProvider.get(), (UserService) userServiceProvider.get(), (TelepathyService) telepathyServiceProvider.get());
  }

  /**
   * The public entry point; the three providers must be given in auth, user, TelepathyService
   * order to line up with the casts in get.
   */
  public static MessageTokenRemoteDataSourceImpl_Factory create(Provider authServiceProvider,
      Provider userServiceProvider, Provider telepathyServiceProvider) {
    return new MessageTokenRemoteDataSourceImpl_Factory(authServiceProvider, userServiceProvider, telepathyServiceProvider);
  }

  public static MessageTokenRemoteDataSourceImpl newInstance(AuthService authService,
      UserService userService, TelepathyService telepathyService) {
    return new MessageTokenRemoteDataSourceImpl(authService, userService, telepathyService);
  }
}
