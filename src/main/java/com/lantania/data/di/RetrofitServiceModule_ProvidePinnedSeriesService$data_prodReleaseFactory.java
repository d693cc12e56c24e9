/*
 * Supplies a PinnedSeriesService by having a RetrofitServiceModule build it from an a0_2 value.
 * get takes that value from its provider on every call and passes it, with the module, to the
 * static provide method. Callers that already hold an a0_2 value can call the static method
 * without a factory.
 */
package com.lantania.data.di;

import cd.b_2;

import com.lantania.data.api.service.PinnedSeriesService;

import javax.inject.Provider;

import zt.a0_2;

public final class RetrofitServiceModule_ProvidePinnedSeriesService$data_prodReleaseFactory implements Provider<PinnedSeriesService> {
  private final RetrofitServiceModule module;

  private final Provider<a0_2> retrofitProvider;

  public RetrofitServiceModule_ProvidePinnedSeriesService$data_prodReleaseFactory(
      RetrofitServiceModule module, Provider<a0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinnedSeriesService get() {
    // Because a new a0_2 value is requested here on each call, each get also asks the module to
    // build a service again.
    return providePinnedSeriesService$data_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvidePinnedSeriesService$data_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<a0_2> retrofitProvider) {
    return new RetrofitServiceModule_ProvidePinnedSeriesService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static PinnedSeriesService providePinnedSeriesService$data_prodRelease(
      RetrofitServiceModule module, a0_2 retrofit) {
    PinnedSeriesService service = module.providePinnedSeriesService$data_prodRelease(retrofit);
    // The service goes through b_2.z before it is returned, and get goes through this method too,
    // so every path makes that call.
    b_2.z(service);
    return service;
  }
}
