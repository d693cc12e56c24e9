package com.lantania.data.di;

import com.lantania.data.api.service.ApplicationService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApplicationService from the module held since create(). The Retrofit comes from
 * its provider on each get(), so this class keeps no service of its own.
 */
public final class RetrofitServiceModule_ProvideApplicationService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideApplicationService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationService get() {
    return provideApplicationService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideApplicationService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideApplicationService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Lets callers with a resolved Retrofit build the service without a factory instance.
   */
  public static ApplicationService provideApplicationService$remote_prodRelease(
      RetrofitServiceModule instance, Retrofit retrofitProvider) {
    ApplicationService service = instance.provideApplicationService$remote_prodRelease(retrofitProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
