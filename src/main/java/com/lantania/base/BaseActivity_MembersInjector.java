/*
 * Fills the dependency fields of a BaseActivity: injectMembers pulls one value from each of four
 * providers and writes it into the instance. The android injector belongs to the library's
 * activity superclass, so that library's own injector sets it. The other three fields are assigned
 * directly by the static helpers here, which requires them to be visible from this package.
 */
package com.lantania.base;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import app.billing.BillingManager;

import analytics.AnalyticsHelper;

import navigation.NavCommand;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Supplies the dispatcher written into the superclass field, not into a field declared by
   * BaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavCommand> navCommandProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavCommand> navCommandProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navCommandProvider = navCommandProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Builds the injector and only stores the providers; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavCommand> navCommandProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, navCommandProvider, analyticsHelperProvider, billingManagerProvider);
  }

  /**
   * Public and static, so any caller can set this one field with a ready value instead of going
   * through the provider.
   */
  public static void injectNavCommand(BaseActivity instance, NavCommand navCommand) {
    instance.navCommand = navCommand;
  }

  public static void injectAnalyticsHelper(BaseActivity instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectBillingManager(BaseActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The superclass member is set first; if any get() throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavCommand(instance, navCommandProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }
}
