/*
 * Supplies ReadNextFragment's injected fields from two providers, a shared preference and a
 * presenter. injectMembers delegates each one to the base-class injectors of BaseFragment and
 * BasePresenterFragment, so the fields themselves live in those bases.
 */
package com.lantania.ui.episode.readnext;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadNextFragment_MembersInjector implements MembersInjector<ReadNextFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<ReadNextPresenter> presenterProvider;

  public ReadNextFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<ReadNextPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadNextFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<ReadNextPresenter> presenterProvider) {
    return new ReadNextFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReadNextFragment instance) {
    // Injecting into null fails immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference is injected before the presenter.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
