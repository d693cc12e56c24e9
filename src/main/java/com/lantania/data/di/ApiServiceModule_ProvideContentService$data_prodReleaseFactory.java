/*
 * Supplies ContentService objects, and no work happens at construction. Each get() fetches a
 * Retrofit, passes it to ApiServiceModule and returns the checked result, so a null never reaches
 * the injection site.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.ContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideContentService$data_prodReleaseFactory implements Factory<ContentService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideContentService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentService get() {
    return provideContentService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideContentService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideContentService$data_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Holds the actual logic, so code that already has a module and a Retrofit can get the checked
   * service without the provider.
   */
  public static ContentService provideContentService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    ContentService service = module.provideContentService$data_prodRelease(retrofit);
    // Fails with a NullPointerException when the module yields null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
