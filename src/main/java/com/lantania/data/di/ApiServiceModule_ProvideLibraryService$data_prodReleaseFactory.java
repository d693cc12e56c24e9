/*
 * Provides LibraryService to the dependency graph, taking Retrofit from a provider and the service
 * itself from ApiServiceModule's matching method. No result is cached here.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.LibraryService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideLibraryService$data_prodReleaseFactory implements Factory<LibraryService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideLibraryService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryService get() {
    // Delegates to the static method, so the Retrofit fetch and the null check follow the same
    // path as direct static use.
    return provideLibraryService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideLibraryService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideLibraryService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static LibraryService provideLibraryService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    LibraryService service = module.provideLibraryService$data_prodRelease(retrofit);
    // A module method that returns null makes this throw a NullPointerException.
    Preconditions.checkNotNull(service);
    return service;
  }
}
