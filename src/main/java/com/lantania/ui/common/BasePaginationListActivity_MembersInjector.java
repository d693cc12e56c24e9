/*
 * Sets the three injected members of a BasePaginationListActivity: preference, analytics Tracker
 * and presenter, each pulled from its own provider on every injectMembers call. The presenter is
 * passed to setPresenter after the two fields are set. The static create method builds the
 * injector from the given providers.
 */
package com.lantania.ui.common;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePaginationListActivity_MembersInjector<C extends ActivityComponent, P extends TapasPresenter>
    implements MembersInjector<BasePaginationListActivity<C, P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<P> presenterProvider;

  public BasePaginationListActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<P> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;  
    this.trackerProvider = trackerProvider;  
    this.presenterProvider = presenterProvider;
  }

  public static <C extends ActivityComponent, P extends TapasPresenter> MembersInjector<BasePaginationListActivity<C, P>> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<P> presenterProvider) {  return new BasePaginationListActivity_MembersInjector<C, P>(preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BasePaginationListActivity<C, P> instance) {  
    // This throws before touching a provider, so a null activity triggers no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preference = preferenceProvider.get();  
    instance.tracker = trackerProvider.get();  
    // P is the activity's own presenter type parameter, so the provider must yield the same P the
    // activity is declared with.
    instance.setPresenter(presenterProvider.get());
  }
}
