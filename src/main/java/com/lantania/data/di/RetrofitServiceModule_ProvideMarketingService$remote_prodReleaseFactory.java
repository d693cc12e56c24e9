package com.lantania.data.di;

import com.lantania.data.api.service.MarketingService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitServiceModule_ProvideMarketingService$remote_prodReleaseFactory implements Provider<MarketingService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideMarketingService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingService get() {
    return provideMarketingService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideMarketingService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideMarketingService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  public static MarketingService provideMarketingService$remote_prodRelease(RetrofitServiceModule instance,
      Retrofit retrofit) {
    MarketingService service = instance.provideMarketingService$remote_prodRelease(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
