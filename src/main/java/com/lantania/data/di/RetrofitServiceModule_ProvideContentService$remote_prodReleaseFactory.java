package com.lantania.data.di;

import com.lantania.data.api.service.ContentService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ContentService from the module fixed at create(). The Retrofit is resolved per
 * call, and no service instance is cached in this class.
 */
public final class RetrofitServiceModule_ProvideContentService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideContentService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentService get() {
    return provideContentService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideContentService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideContentService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers holding a module and a resolved Retrofit, so no factory needs
   * constructing.
   */
  public static ContentService provideContentService$remote_prodRelease(
      RetrofitServiceModule instance, Retrofit retrofitProvider) {
    ContentService service = instance.provideContentService$remote_prodRelease(retrofitProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
