/*
 * Supplies AdsRemoteDataSourceImpl instances that need a Context, a SeriesService and a
 * UserService. create stores the three providers, and each get call reads them in that order,
 * casts the values and forwards them. newInstance is the single place that calls the data source's
 * constructor.
 */
package com.lantania.data.datasource.ads;

import android.content.Context;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.api.service.UserService;

import javax.inject.Provider;

public final class AdsRemoteDataSourceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider seriesServiceProvider;

  private final Provider userServiceProvider;

  private AdsRemoteDataSourceImpl_Factory(Provider contextProvider,
      Provider seriesServiceProvider, Provider userServiceProvider) {
    this.contextProvider = contextProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AdsRemoteDataSourceImpl get() {
    // Argument order must match newInstance's parameter list; passing the two service providers to
    // create in swapped order would still compile, yet the casts here could then fail on the first
    // get.
    return newInstance((Context) contextProvider.get(), (SeriesService) seriesServiceProvider.get(), (UserService) userServiceProvider.get());
  }

  public static AdsRemoteDataSourceImpl_Factory create(Provider contextProvider,
      Provider seriesServiceProvider, Provider userServiceProvider) {
    return new AdsRemoteDataSourceImpl_Factory(contextProvider, seriesServiceProvider, userServiceProvider);
  }

  public static AdsRemoteDataSourceImpl newInstance(Context context, SeriesService seriesService,
      UserService userService) {
    return new AdsRemoteDataSourceImpl(context, seriesService, userService);
  }
}
