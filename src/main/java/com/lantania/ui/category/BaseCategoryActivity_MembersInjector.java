/*
 * Dagger members injector for the generic category screen over component type C and presenter type
 * P. It keeps providers for the analytics tracker, the shared preference and the presenter.
 * injectMembers hands them to the static helpers of the base activity injectors: base-activity
 * members first, the presenter last.
 */
package com.lantania.ui.category;

import com.google.android.gms.analytics.Tracker;
import com.lantania.common.SwipeRefreshPresenter;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCategoryActivity_MembersInjector<C extends ActivityComponent, P extends SwipeRefreshPresenter>
    implements MembersInjector<BaseCategoryActivity<C, P>> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<TapasSharedPreference> prefProvider;
  private final Provider<P> presenterProvider;

  public BaseCategoryActivity_MembersInjector(
          Provider<Tracker> trackerProvider, Provider<TapasSharedPreference> prefProvider,
          Provider<P> presenterProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so C and P can be inferred where it is
   * called.
   */
  public static <C extends ActivityComponent, P extends SwipeRefreshPresenter> MembersInjector<BaseCategoryActivity<C, P>> create(
          Provider<Tracker> trackerProvider, Provider<TapasSharedPreference> prefProvider,
          Provider<P> presenterProvider) {
    return new BaseCategoryActivity_MembersInjector<C, P>(
            trackerProvider, prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseCategoryActivity<C, P> instance) {
    // A null activity fails with NullPointerException before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectPreference(instance, prefProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(
            instance, presenterProvider);
  }
}
