package com.lantania.data.di;

import com.lantania.data.api.service.ApplicationService;

import remote.RetrofitProvider;

import app.resources13.Helpers;

import javax.inject.Provider;

/**
 * Supplies ApplicationService from the module held since create(). The RetrofitProvider comes from
 * its provider on each get(), so this class keeps no service of its own.
 */
public final class RetrofitServiceModule_ProvideApplicationService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<RetrofitProvider> retrofitProvider;

  private RetrofitServiceModule_ProvideApplicationService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<RetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationService get() {
    return provideApplicationService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideApplicationService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<RetrofitProvider> retrofitProvider) {
    return new RetrofitServiceModule_ProvideApplicationService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Lets callers with a resolved RetrofitProvider build the service without a factory instance.
   */
  public static ApplicationService provideApplicationService$remote_prodRelease(
      RetrofitServiceModule instance, RetrofitProvider retrofitProvider) {
    ApplicationService service = instance.provideApplicationService$remote_prodRelease(retrofitProvider);
    Helpers.checkProvidesNotNull(service);
    return service;
  }
}
