package com.lantania.data.di;

import com.lantania.data.api.service.LibraryService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitServiceModule_ProvideLibraryService$remote_prodReleaseFactory implements Provider<LibraryService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideLibraryService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryService get() {
    return provideLibraryService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideLibraryService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideLibraryService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  public static LibraryService provideLibraryService$remote_prodRelease(RetrofitServiceModule instance,
      Retrofit retrofit) {
    LibraryService service = instance.provideLibraryService$remote_prodRelease(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
