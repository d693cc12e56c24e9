/*
 * Fills the injected fields of an AuthPopupActivity from four providers. injectMembers first hands
 * the inherited fields to the base-class injectors, preference and tracker and then the presenter,
 * and only then sets socialAuthHandler, so base fields are in place before the activity's own.
 * Each field takes one get() from its provider at injection time.
 */
package com.lantania.ui.auth;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;
import com.lantania.util.SocialAuthHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPopupActivity_MembersInjector implements MembersInjector<AuthPopupActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AuthPopupPresenter> presenterProvider;

  private final Provider<SocialAuthHandler> socialAuthHandlerProvider;

  public AuthPopupActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<AuthPopupPresenter> presenterProvider,
      Provider<SocialAuthHandler> socialAuthHandlerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.socialAuthHandlerProvider = socialAuthHandlerProvider;
  }

  public static MembersInjector<AuthPopupActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<AuthPopupPresenter> presenterProvider,
      Provider<SocialAuthHandler> socialAuthHandlerProvider) {
    // Same as calling the constructor; the providers are stored here and not called until
    // injectMembers runs.
    return new AuthPopupActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider, socialAuthHandlerProvider);
  }

  @Override
  public void injectMembers(AuthPopupActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    instance.socialAuthHandler = socialAuthHandlerProvider.get();
  }

  /**
   * Sets only socialAuthHandler and leaves the inherited fields untouched.
   */
  public static void injectSocialAuthHandler(AuthPopupActivity instance,
      Provider<SocialAuthHandler> socialAuthHandlerProvider) {
    instance.socialAuthHandler = socialAuthHandlerProvider.get();
  }
}
