package com.lantania.data.di;

import com.lantania.data.api.service.AnalyticsService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnalyticsService from the RetrofitServiceModule fixed at create(). The Retrofit
 * is resolved again on every get(), and nothing is cached here.
 */
public final class RetrofitServiceModule_ProvideAnalyticsService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideAnalyticsService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideAnalyticsService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideAnalyticsService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path that takes an already-built Retrofit. Pass the same module instance the
   * factory would hold so results match get().
   */
  public static AnalyticsService provideAnalyticsService$remote_prodRelease(
      RetrofitServiceModule instance, Retrofit retrofitProvider) {
    AnalyticsService service = instance.provideAnalyticsService$remote_prodRelease(retrofitProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
