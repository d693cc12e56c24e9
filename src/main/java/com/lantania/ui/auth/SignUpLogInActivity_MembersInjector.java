/*
 * Fills the injected fields of a SignUpLogInActivity: the inherited preference and tracker, then
 * the presenter, through the base-class injectors, and the page list last. The constructor and
 * create only store the providers; each provider is called once per injectMembers.
 */
package com.lantania.ui.auth;

import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SignUpLogInActivity_MembersInjector implements MembersInjector<SignUpLogInActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SignUpLogInPresenter> presenterProvider;

  private final Provider<List<Fragment>> pagesProvider;

  public SignUpLogInActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SignUpLogInPresenter> presenterProvider,
      Provider<List<Fragment>> pagesProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.pagesProvider = pagesProvider;
  }

  public static MembersInjector<SignUpLogInActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SignUpLogInPresenter> presenterProvider,
      Provider<List<Fragment>> pagesProvider) {
    return new SignUpLogInActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider, pagesProvider);
  }

  @Override
  public void injectMembers(SignUpLogInActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // The page list is fetched once here, so the activity keeps whatever list the provider
    // returned at injection time.
    instance.pages = pagesProvider.get();
  }

  /**
   * Sets only the pages field and leaves the inherited fields untouched.
   */
  public static void injectPages(SignUpLogInActivity instance,
      Provider<List<Fragment>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }
}
