/*
 * Injects a BaseHomeFragment's preference field and its presenter, taking each from its own
 * Provider on every injectMembers call. A null instance throws NullPointerException before
 * anything is set. The presenter is not assigned as a field here. It is handed over through
 * setPresenter after casting the instance to BasePresenterFragment, so the fragment must be one.
 */
package com.lantania.ui.common;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.contract.presenter.BaseHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHomeFragment_MembersInjector<C extends FragmentComponent, P extends BaseHomePresenter> implements MembersInjector<BaseHomeFragment<C, P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  /**
   * Supplies the presenter of type P for the concrete fragment.
   */
  private final Provider<P> presenterProvider;

  public BaseHomeFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider, Provider<P> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <C extends FragmentComponent, P extends BaseHomePresenter> MembersInjector<BaseHomeFragment<C, P>> create(
      Provider<TapasSharedPreference> preferenceProvider, Provider<P> presenterProvider) {  
      return new BaseHomeFragment_MembersInjector<C, P>(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseHomeFragment<C, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preference = preferenceProvider.get();
    ((BasePresenterFragment) instance).setPresenter(presenterProvider.get());
  }
}
