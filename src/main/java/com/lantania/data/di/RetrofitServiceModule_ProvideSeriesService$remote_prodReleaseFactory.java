package com.lantania.data.di;

import com.lantania.data.api.service.SeriesService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitServiceModule_ProvideSeriesService$remote_prodReleaseFactory implements Provider<SeriesService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideSeriesService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeriesService get() {
    return provideSeriesService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideSeriesService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideSeriesService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  public static SeriesService provideSeriesService$remote_prodRelease(RetrofitServiceModule instance,
      Retrofit retrofit) {
    SeriesService service = instance.provideSeriesService$remote_prodRelease(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
