/*
 * Populates three fields of a BaseFragment (an android injector, an API trace helper and an
 * analytics helper) from providers kept since construction. injectMembers calls the three static
 * setters in turn with the results of get(). The setters write straight to the fields, so those
 * fields must be reachable from this package.
 */
package com.lantania.base;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import tracing.ApiTraceHelper;

import analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Unlike the activity and dialog-fragment injectors, this dispatcher is stored in a field of
   * BaseFragment itself and set by injectAndroidInjector below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiTraceHelper> apiTraceHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiTraceHelper> apiTraceHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiTraceHelperProvider = apiTraceHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiTraceHelper> apiTraceHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, apiTraceHelperProvider, analyticsHelperProvider);
  }

  public static void injectAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectApiTraceHelper(BaseFragment instance,
      ApiTraceHelper apiTraceHelper) {
    instance.apiTraceHelper = apiTraceHelper;
  }

  public static void injectAnalyticsHelper(BaseFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The order of these three calls fixes the order in which the providers are asked; if one
    // throws, the later fields stay unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiTraceHelper(instance, apiTraceHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
