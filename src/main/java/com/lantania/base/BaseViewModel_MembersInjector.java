/*
 * Sets the analytics helper on a BaseViewModel: injectMembers asks the single provider for a value
 * and hands it to the static setter, which writes the field directly.
 */
package com.lantania.base;

import dagger.MembersInjector;

import analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseViewModel_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseViewModel_MembersInjector(analyticsHelperProvider);
  }

  /**
   * Public and static, so any caller can set the field with an existing helper instead of going
   * through the provider.
   */
  public static void injectAnalyticsHelper(BaseViewModel instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
