/*
 * Writes the analytics helper and a child-fragment dispatcher into a BaseBottomDialogFragment,
 * fetching each from its provider when injectMembers is called. No library superclass injector is
 * invoked, so both fields are declared on the fragment itself and set by this class.
 */
package com.lantania.base;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class BaseBottomDialogFragment_MembersInjector implements MembersInjector<BaseBottomDialogFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public BaseBottomDialogFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseBottomDialogFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new BaseBottomDialogFragment_MembersInjector(analyticsHelperProvider, childFragmentInjectorProvider);
  }

  public static void injectAnalyticsHelper(BaseBottomDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Static setter for the dispatcher field; it can be called with an existing value when no
   * provider is at hand.
   */
  public static void injectChildFragmentInjector(BaseBottomDialogFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @Override
  public void injectMembers(BaseBottomDialogFragment instance) {
    // Values are fetched and assigned one at a time in this order; a provider that throws leaves
    // the later field unset.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
