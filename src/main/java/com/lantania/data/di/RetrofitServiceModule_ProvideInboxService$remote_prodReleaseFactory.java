package com.lantania.data.di;

import com.lantania.data.api.service.InboxService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitServiceModule_ProvideInboxService$remote_prodReleaseFactory implements Provider<InboxService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideInboxService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxService get() {
    return provideInboxService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideInboxService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideInboxService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  public static InboxService provideInboxService$remote_prodRelease(RetrofitServiceModule instance,
      Retrofit retrofit) {
    InboxService service = instance.provideInboxService$remote_prodRelease(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
