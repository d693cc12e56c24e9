package com.lantania.data.datasource.auth;

import com.lantania.data.api.service.AuthService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.auth.AuthResultMapper;

import sx.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRemoteDataSourceImpl_Factory implements c_2 {
  private final c_2 authServiceProvider;

  private final c_2 userServiceProvider;

  private final c_2 authResultMapperProvider;

  private AuthRemoteDataSourceImpl_Factory(c_2 authServiceProvider,
      c_2 userServiceProvider,
      c_2 authResultMapperProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.authResultMapperProvider = authResultMapperProvider;
  }

  @Override
  public AuthRemoteDataSourceImpl get() {
    return newInstance((AuthService) authServiceProvider.get(), (UserService) userServiceProvider.get(),
        (AuthResultMapper) authResultMapperProvider.get());
  }

  public static AuthRemoteDataSourceImpl_Factory create(c_2 authServiceProvider,
      c_2 userServiceProvider,
      c_2 authResultMapperProvider) {
    return new AuthRemoteDataSourceImpl_Factory(authServiceProvider, userServiceProvider, authResultMapperProvider);
  }

  public static AuthRemoteDataSourceImpl newInstance(AuthService authService,
      UserService userService, AuthResultMapper authResultMapper) {
    return new AuthRemoteDataSourceImpl(authService, userService, authResultMapper);
  }
}
