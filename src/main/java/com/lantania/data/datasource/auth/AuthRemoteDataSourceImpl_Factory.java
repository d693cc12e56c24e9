/*
 * Builds AuthRemoteDataSourceImpl objects from three javax.inject Providers: one for the auth
 * service, one for the user service and one for the result mapper. create stores the providers.
 * Each get() takes one value from each provider, casts it to its type and passes it to
 * newInstance, which calls the constructor.
 */
package com.lantania.data.datasource.auth;

import com.lantania.data.api.service.AuthService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.auth.AuthResultMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRemoteDataSourceImpl_Factory implements Provider {
  private final Provider authServiceProvider;

  private final Provider userServiceProvider;

  private final Provider authResultMapperProvider;

  private AuthRemoteDataSourceImpl_Factory(Provider authServiceProvider,
      Provider userServiceProvider,
      Provider authResultMapperProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.authResultMapperProvider = authResultMapperProvider;
  }

  @Override
  public AuthRemoteDataSourceImpl get() {
    return newInstance((AuthService) authServiceProvider.get(), (UserService) userServiceProvider.get(),
        (AuthResultMapper) authResultMapperProvider.get());
  }

  public static AuthRemoteDataSourceImpl_Factory create(Provider authServiceProvider,
      Provider userServiceProvider,
      Provider authResultMapperProvider) {
    return new AuthRemoteDataSourceImpl_Factory(authServiceProvider, userServiceProvider, authResultMapperProvider);
  }

  public static AuthRemoteDataSourceImpl newInstance(AuthService authService,
      UserService userService, AuthResultMapper authResultMapper) {
    return new AuthRemoteDataSourceImpl(authService, userService, authResultMapper);
  }
}
