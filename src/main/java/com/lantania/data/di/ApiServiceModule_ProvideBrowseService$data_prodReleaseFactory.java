/*
 * Creates BrowseService values for injection; the stored module and the Retrofit provider are
 * combined only when get() is invoked. The service object is whatever the module returns, and this
 * class adds no caching.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.BrowseService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideBrowseService$data_prodReleaseFactory implements Factory<BrowseService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideBrowseService$data_prodReleaseFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrowseService get() {
    // Routing through the static method below means get() and direct static callers share the same
    // null check.
    return provideBrowseService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideBrowseService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideBrowseService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static BrowseService provideBrowseService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    BrowseService service = module.provideBrowseService$data_prodRelease(retrofit);
    // A null from the module stops here with a NullPointerException.
    Preconditions.checkNotNull(service);
    return service;
  }
}
