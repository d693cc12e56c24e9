package com.lantania.data.di;

import com.lantania.data.api.service.EventService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EventService via the held RetrofitServiceModule. The Retrofit is looked up on
 * each get() rather than stored, so create() can precede its availability.
 */
public final class RetrofitServiceModule_ProvideEventService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideEventService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventService get() {
    return provideEventService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideEventService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideEventService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Takes a resolved Retrofit directly. Use the same module instance as the factory so
   * both paths give a matching service.
   */
  public static EventService provideEventService$remote_prodRelease(RetrofitServiceModule instance,
      Retrofit retrofitProvider) {
    EventService service = instance.provideEventService$remote_prodRelease(retrofitProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
