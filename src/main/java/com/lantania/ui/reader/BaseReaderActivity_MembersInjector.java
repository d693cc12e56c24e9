/*
 * Injects the analytics Tracker and shared preferences into a reader activity by delegating to the
 * BaseActivity injector's static helpers, each reading from the Provider given at construction;
 * the presenter type parameter does not change what is injected.
 */
package com.lantania.ui.reader;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseReaderActivity_MembersInjector<T extends BaseReaderPresenter> implements MembersInjector<BaseReaderActivity<T>> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public BaseReaderActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<TapasSharedPreference> prefProvider) {
    // These asserts check the providers only when Java assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  public static <T extends BaseReaderPresenter> MembersInjector<BaseReaderActivity<T>> create(Provider<Tracker> trackerProvider, Provider<TapasSharedPreference> prefProvider) {
    return new BaseReaderActivity_MembersInjector<T>(trackerProvider, prefProvider);
  }

  @Override
  public void injectMembers(BaseReaderActivity<T> instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectPreference(instance, prefProvider);
  }
}
