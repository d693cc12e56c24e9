package com.lantania.data.di;

import com.lantania.data.api.service.UserService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitServiceModule_ProvideUserService$remote_prodReleaseFactory implements Provider<UserService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideUserService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideUserService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideUserService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  public static UserService provideUserService$remote_prodRelease(RetrofitServiceModule instance,
      Retrofit retrofit) {
    UserService service = instance.provideUserService$remote_prodRelease(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
