/*
 * Fills the personalize activity's injected fields from three providers. The tracker and shared
 * preference go through the base activity's injector, and the presenter through the base presenter
 * activity's injector. create is a static factory taking the same arguments as the constructor.
 */
package com.lantania.ui.intro;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalizeActivity_MembersInjector
    implements MembersInjector<PersonalizeActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  private final Provider<PersonalizePresenter> presenterProvider;

  public PersonalizeActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<PersonalizePresenter> presenterProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider is stored as it is.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalizeActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<PersonalizePresenter> presenterProvider) {
    return new PersonalizeActivity_MembersInjector(
        trackerProvider, prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonalizeActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields are filled first and the presenter last.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectPreference(instance, prefProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
