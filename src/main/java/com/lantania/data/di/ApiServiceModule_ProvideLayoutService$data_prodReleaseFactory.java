/*
 * Yields LayoutService values: get() obtains Retrofit, lets ApiServiceModule produce the service,
 * and refuses a null result.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.LayoutService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideLayoutService$data_prodReleaseFactory implements Factory<LayoutService> {
  private final ApiServiceModule module;

  /**
   * Read once per get() call and never at construction, so the Retrofit binding is not resolved
   * until a LayoutService is requested through this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideLayoutService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LayoutService get() {
    return provideLayoutService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideLayoutService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideLayoutService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static LayoutService provideLayoutService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    LayoutService service = module.provideLayoutService$data_prodRelease(retrofit);
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // service.
    Preconditions.checkNotNull(service);
    return service;
  }
}
