package com.lantania.data.di;

import cd.b_2;

import com.lantania.data.api.service.PinnedSeriesService;

import xo.a_2;

import zt.a0_2;

/**
 * Supplies the PinnedSeriesService that RetrofitServiceModule builds from the object held by
 * retrofitProvider.
 */
public final class RetrofitServiceModule_ProvidePinnedSeriesService$data_prodReleaseFactory implements a_2<PinnedSeriesService> {
  private final RetrofitServiceModule module;

  private final a_2<a0_2> retrofitProvider;

  public RetrofitServiceModule_ProvidePinnedSeriesService$data_prodReleaseFactory(
      RetrofitServiceModule module, a_2<a0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinnedSeriesService get() {
    // The retrofit object is fetched from retrofitProvider on each get() and handed to the module
    // method.
    return providePinnedSeriesService$data_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvidePinnedSeriesService$data_prodReleaseFactory create(
      RetrofitServiceModule module, a_2<a0_2> retrofitProvider) {
    return new RetrofitServiceModule_ProvidePinnedSeriesService$data_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * The static form builds the service from a retrofit object the caller already holds, without
   * creating this factory.
   */
  public static PinnedSeriesService providePinnedSeriesService$data_prodRelease(
      RetrofitServiceModule module, a0_2 retrofit) {
    PinnedSeriesService service = module.providePinnedSeriesService$data_prodRelease(retrofit);
    b_2.z(service);
    return service;
  }
}
