/*
 * Supplies ApplicationService instances by delegating to ApiServiceModule with a Retrofit drawn
 * from the provider on each get() call. Whether repeated calls share one Retrofit or one service
 * depends on how those bindings are scoped, not on this class.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.ApplicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideApplicationService$data_prodReleaseFactory implements Factory<ApplicationService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideApplicationService$data_prodReleaseFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationService get() {
    return provideApplicationService$data_prodRelease(module, retrofitProvider.get());
  }

  /**
   * Only stores the module and the provider; no Retrofit is requested until get() runs.
   */
  public static ApiServiceModule_ProvideApplicationService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideApplicationService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static ApplicationService provideApplicationService$data_prodRelease(
      ApiServiceModule module, Retrofit retrofit) {
    ApplicationService service = module.provideApplicationService$data_prodRelease(retrofit);
    // A null from the module method throws a NullPointerException here instead of being handed on.
    Preconditions.checkNotNull(service);
    return service;
  }
}
