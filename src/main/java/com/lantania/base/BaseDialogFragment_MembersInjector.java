/*
 * Injects a BaseDialogFragment in two steps: the library's dialog-fragment injector sets the
 * inherited android injector, then the analytics helper is written into the fragment's own field.
 * The providers are held until injectMembers asks them for values.
 */
package com.lantania.base;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseDialogFragment_MembersInjector(androidInjectorProvider, analyticsHelperProvider);
  }

  /**
   * Only the analytics field gets a static setter here, because the other field is handled by the
   * superclass's injector.
   */
  public static void injectAnalyticsHelper(BaseDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Each call asks the providers again, so injecting the same fragment twice overwrites both
    // fields.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
