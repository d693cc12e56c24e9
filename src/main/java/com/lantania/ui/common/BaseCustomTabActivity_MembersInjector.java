/*
 * Dagger MembersInjector that fills the injected members of a BaseCustomTabActivity. create wraps
 * three providers; injectMembers then asks each for a value and sets the tracker and preference
 * fields and the presenter through setPresenter, so each provider is queried once per injected
 * activity.
 */
package com.lantania.ui.common;

import com.google.android.gms.analytics.Tracker;
import com.lantania.common.Presenter;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ActivityComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCustomTabActivity_MembersInjector<C extends ActivityComponent, P extends Presenter> implements MembersInjector<BaseCustomTabActivity<C, P>> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<TapasSharedPreference> prefProvider;
  private final Provider<P> presenterProvider;

  public BaseCustomTabActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<P> presenterProvider) {  
    // The asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later in injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;  
    assert prefProvider != null;
    this.prefProvider = prefProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <C extends ActivityComponent, P extends Presenter> MembersInjector<BaseCustomTabActivity<C, P>> create(
      Provider<Tracker> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<P> presenterProvider) {  
      return new BaseCustomTabActivity_MembersInjector<C, P>(
      trackerProvider, prefProvider, presenterProvider);
  }

  /**
   * A null activity is rejected with NullPointerException before any provider is queried.
   */
  @Override
  public void injectMembers(BaseCustomTabActivity<C, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.preference = prefProvider.get();
    instance.setPresenter(presenterProvider.get());
  }
}
