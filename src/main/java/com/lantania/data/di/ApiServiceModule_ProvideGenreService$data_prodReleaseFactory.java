/*
 * Turns a Retrofit into a GenreService through ApiServiceModule, acting as the Factory that the
 * dependency graph calls whenever a GenreService is needed.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.GenreService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideGenreService$data_prodReleaseFactory implements Factory<GenreService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideGenreService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GenreService get() {
    // Asks the provider for Retrofit on every call; any caching of the service or the client
    // depends on how those bindings are set up.
    return provideGenreService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideGenreService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideGenreService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static GenreService provideGenreService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    GenreService service = module.provideGenreService$data_prodRelease(retrofit);
    // A null return from the module throws a NullPointerException here.
    Preconditions.checkNotNull(service);
    return service;
  }
}
