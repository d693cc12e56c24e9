/*
 * Dagger members injector for CategoryDetailActivity. The constructor, or create, keeps providers
 * for the analytics tracker, the shared preference and CategoryDetailPresenter. injectMembers
 * passes them to the static helpers of the base activity injectors, tracker and preference first
 * and the presenter last.
 */
package com.lantania.ui.category;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDetailActivity_MembersInjector
    implements MembersInjector<CategoryDetailActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<TapasSharedPreference> prefProvider;
  private final Provider<CategoryDetailPresenter> presenterProvider;

  public CategoryDetailActivity_MembersInjector(
          Provider<Tracker> trackerProvider, Provider<TapasSharedPreference> prefProvider,
          Provider<CategoryDetailPresenter> presenterProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<CategoryDetailActivity> create(
          Provider<Tracker> trackerProvider, Provider<TapasSharedPreference> prefProvider,
          Provider<CategoryDetailPresenter> presenterProvider) {
    return new CategoryDetailActivity_MembersInjector(
            trackerProvider, prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryDetailActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectPreference(instance, prefProvider);
    // The presenter is set through the base presenter activity's helper, not through a field of
    // this class.
    BasePresenterActivity_MembersInjector.injectSetPresenter(
            instance, presenterProvider);
  }
}
