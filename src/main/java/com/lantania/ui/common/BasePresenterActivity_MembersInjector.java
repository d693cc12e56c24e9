/*
 * Injects a BasePresenterActivity by setting its preference and analytics Tracker fields and then
 * calling setPresenter, reading one value from each of three providers. A static
 * injectSetPresenter performs only the presenter step, so the presenter can be set without the
 * other two members.
 */
package com.lantania.ui.common;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterActivity_MembersInjector<C extends ActivityComponent, P extends TapasPresenter>
    implements MembersInjector<BasePresenterActivity<C, P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<P> presenterProvider;

  public BasePresenterActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<P> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;  
    this.trackerProvider = trackerProvider;  
    this.presenterProvider = presenterProvider;
  }

  public static <C extends ActivityComponent, P extends TapasPresenter> MembersInjector<BasePresenterActivity<C, P>> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<P> presenterProvider) {  return new BasePresenterActivity_MembersInjector<C, P>(preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BasePresenterActivity<C, P> instance) {  
    // Rejects null before reading any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preference = preferenceProvider.get();  
    instance.tracker = trackerProvider.get();  
    instance.setPresenter(presenterProvider.get());
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance surfaces as a plain
   * NullPointerException at the setPresenter call.
   */
  public static <C extends ActivityComponent, P extends TapasPresenter> void injectSetPresenter(BasePresenterActivity<C, P> instance, Provider<P> presenterProvider) {  instance.setPresenter(presenterProvider.get());
  }
}
