/*
 * Injects ReplyFragment's shared preference and ReplyPresenter from two providers. It delegates to
 * the base fragment injector and the presenter fragment injector. The constructor and create only
 * store the providers, and each injectMembers call hands them on again.
 */
package com.lantania.ui.comment;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyFragment_MembersInjector implements MembersInjector<ReplyFragment> {

  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<ReplyPresenter> presenterProvider;

  public ReplyFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<ReplyPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplyFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<ReplyPresenter> presenterProvider) {
    return new ReplyFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReplyFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference, which belongs to the base fragment, is injected before the presenter.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
