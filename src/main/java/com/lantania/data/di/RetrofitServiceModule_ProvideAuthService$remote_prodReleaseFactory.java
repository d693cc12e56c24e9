package com.lantania.data.di;

import com.lantania.data.api.service.AuthService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthService. The module is fixed for the factory's life, while the Retrofit is
 * looked up anew on each get(), so no service is stored here.
 */
public final class RetrofitServiceModule_ProvideAuthService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideAuthService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideAuthService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideAuthService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Takes a Retrofit that is already resolved, skipping the provider lookup that get()
   * does.
   */
  public static AuthService provideAuthService$remote_prodRelease(RetrofitServiceModule instance,
      Retrofit retrofitProvider) {
    AuthService service = instance.provideAuthService$remote_prodRelease(retrofitProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
