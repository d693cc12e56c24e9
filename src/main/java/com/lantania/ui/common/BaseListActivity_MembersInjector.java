/*
 * Fills the injectable members of a BaseListActivity from three providers: the preference, the
 * analytics Tracker and the presenter. The static create method only wraps the constructor. Each
 * injectMembers call asks each provider for one value and assigns the values in a fixed order,
 * with the presenter handed over last through setPresenter.
 */
package com.lantania.ui.common;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListActivity_MembersInjector<C extends ActivityComponent, P extends TapasPresenter>
    implements MembersInjector<BaseListActivity<C, P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<P> presenterProvider;

  public BaseListActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<P> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;  
    this.trackerProvider = trackerProvider;  
    this.presenterProvider = presenterProvider;
  }

  public static <C extends ActivityComponent, P extends TapasPresenter> MembersInjector<BaseListActivity<C, P>> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<P> presenterProvider) {  return new BaseListActivity_MembersInjector<C, P>(preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseListActivity<C, P> instance) {  
    // A null activity is rejected before any provider is asked for a value, so no provider's get
    // runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preference = preferenceProvider.get();  
    instance.tracker = trackerProvider.get();  
    // The presenter goes through setPresenter rather than a direct field write, so whatever that
    // setter does is part of injection.
    instance.setPresenter(presenterProvider.get());
  }
}
