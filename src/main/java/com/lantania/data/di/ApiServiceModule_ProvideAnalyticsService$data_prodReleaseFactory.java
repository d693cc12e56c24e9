/*
 * Builds the AnalyticsService binding: get() takes a Retrofit from the provider and passes it,
 * together with the stored module, to the module's own provide method. The result is null-checked
 * before it is returned. A module method that returns null therefore fails here with a
 * NullPointerException rather than later, where the service is used.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideAnalyticsService$data_prodReleaseFactory implements Factory<AnalyticsService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideAnalyticsService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideAnalyticsService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideAnalyticsService$data_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static form of the same work, usable without a factory instance when a Retrofit is already at
   * hand.
   */
  public static AnalyticsService provideAnalyticsService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    AnalyticsService service = module.provideAnalyticsService$data_prodRelease(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
