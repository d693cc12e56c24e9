/*
 * Produces the AuthService dependency: get() resolves Retrofit through its provider, then the
 * static helper asks the module for the service and rejects a null result.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideAuthService$data_prodReleaseFactory implements Factory<AuthService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideAuthService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Retrofit is fetched here rather than in the constructor, so building this factory does not
    // force the Retrofit binding to be resolved.
    return provideAuthService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideAuthService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideAuthService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    AuthService service = module.provideAuthService$data_prodRelease(retrofit);
    // Throws a NullPointerException if the module method returned null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
