/*
 * Resolves CollectionService for the dependency graph by handing a Retrofit from the provider to
 * the module's provide method and null-checking what comes back. The factory keeps no result, so
 * every get() call repeats the module call.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.CollectionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideCollectionService$data_prodReleaseFactory implements Factory<CollectionService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideCollectionService$data_prodReleaseFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionService get() {
    return provideCollectionService$data_prodRelease(module, retrofitProvider.get());
  }

  /**
   * Static constructor used in place of new; it only captures the module and the provider.
   */
  public static ApiServiceModule_ProvideCollectionService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideCollectionService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static CollectionService provideCollectionService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    CollectionService service = module.provideCollectionService$data_prodRelease(retrofit);
    // A null service stops here with a NullPointerException.
    Preconditions.checkNotNull(service);
    return service;
  }
}
