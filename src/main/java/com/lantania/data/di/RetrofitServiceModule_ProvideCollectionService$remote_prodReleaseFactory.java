package com.lantania.data.di;

import com.lantania.data.api.service.CollectionService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CollectionService from the module given to create(). Each get() resolves the
 * Retrofit again and asks the module again; nothing is kept between calls.
 */
public final class RetrofitServiceModule_ProvideCollectionService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideCollectionService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionService get() {
    return provideCollectionService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideCollectionService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideCollectionService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory when a Retrofit is already at hand. Pass the same module
   * the factory holds to match get().
   */
  public static CollectionService provideCollectionService$remote_prodRelease(
      RetrofitServiceModule instance, Retrofit retrofitProvider) {
    CollectionService service = instance.provideCollectionService$remote_prodRelease(retrofitProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
