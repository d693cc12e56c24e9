/*
 * Fills a NotificationSettingsFragment with a shared preference and a
 * NotificationSettingsPresenter, each taken from the provider stored at construction. The
 * preference goes through BaseFragment_MembersInjector and the presenter through
 * BasePresenterFragment_MembersInjector.injectSetPresenter, so the presenter is set only when
 * injectMembers runs.
 */
package com.lantania.ui.setting.notifications;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<NotificationSettingsPresenter> presenterProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<NotificationSettingsPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * create is a static shorthand for the constructor; neither one calls a provider.
   */
  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<NotificationSettingsPresenter> presenterProvider) {
    return new NotificationSettingsFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // A null fragment fails at once with NullPointerException, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
