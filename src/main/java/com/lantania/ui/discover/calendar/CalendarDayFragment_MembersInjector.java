/*
 * Fills a day fragment's injected members from two providers, the shared preference and the day
 * presenter. create and the constructor only keep the providers. Each injectMembers call passes
 * them to the base-class injectors, preference first and then presenter.
 */
package com.lantania.ui.discover.calendar;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarDayFragment_MembersInjector implements MembersInjector<CalendarDayFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<CalendarDayPresenter> presenterProvider;

  public CalendarDayFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CalendarDayPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarDayFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CalendarDayPresenter> presenterProvider) {
    return new CalendarDayFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CalendarDayFragment instance) {
    // A null target fails at once with an explicit message instead of failing inside a base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    // The presenter is set after the preference, through the base presenter-fragment injector.
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
