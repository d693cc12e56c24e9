/*
 * Supplies EventService objects by asking an ApiServiceModule to build one from the a0 value in
 * retrofitProvider. get() reads that provider on each call and hands the value, with the stored
 * module, to the static provide method. That method is the only place the module is called, and it
 * rejects a null result.
 */
package com.lantania.data.di;

import com.lantania.data.api.service.EventService;

import java.util.Objects;

import javax.inject.Provider;

import u0.a0;

public final class ApiServiceModule_ProvideEventService$data_prodReleaseFactory implements Provider {
  private final ApiServiceModule module;

  private final Provider<a0> retrofitProvider;

  public ApiServiceModule_ProvideEventService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<a0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventService get() {
    // Nothing is cached, so every call reads retrofitProvider and calls the module again.
    return provideEventService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideEventService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<a0> retrofitProvider) {
    return new ApiServiceModule_ProvideEventService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static EventService provideEventService$data_prodRelease(ApiServiceModule instance,
      a0 retrofit) {
    // If the module returns null, requireNonNull throws NullPointerException with this message, so
    // get() never returns null.
    return Objects.requireNonNull(instance.provideEventService$data_prodRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
