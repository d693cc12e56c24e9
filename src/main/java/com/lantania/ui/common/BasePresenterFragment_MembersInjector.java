/*
 * Supplies a BasePresenterFragment with its preference field and its presenter, reading one value
 * from each of two providers per injectMembers call; the presenter comes last, through
 * setPresenter. The static injectSetPresenter repeats only the presenter step and has no null
 * check of its own.
 */
package com.lantania.ui.common;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterFragment_MembersInjector<C extends FragmentComponent, P extends TapasPresenter>
    implements MembersInjector<BasePresenterFragment<C, P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<P> presenterProvider;

  public BasePresenterFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<P> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;  
    this.presenterProvider = presenterProvider;
  }

  public static <C extends FragmentComponent, P extends TapasPresenter> MembersInjector<BasePresenterFragment<C, P>> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<P> presenterProvider) {  return new BasePresenterFragment_MembersInjector<C, P>(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BasePresenterFragment<C, P> instance) {  
    // Null is rejected with a message before either provider runs, so a failed call triggers no
    // provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preference = preferenceProvider.get();  
    instance.setPresenter(presenterProvider.get());
  }

  /**
   * This gets a value from the provider on each call, so calling it twice may give the fragment a
   * different presenter.
   */
  public static <C extends FragmentComponent, P extends TapasPresenter> void injectSetPresenter(BasePresenterFragment<C, P> instance, Provider<P> presenterProvider) {  instance.setPresenter(presenterProvider.get());
  }
}
