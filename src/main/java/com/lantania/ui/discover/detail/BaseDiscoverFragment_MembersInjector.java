/*
 * Fills the injected members of a `BaseDiscoverFragment` by passing its preference provider and
 * presenter provider to the injectors of the base fragment classes. `create` and the constructor
 * only store the two providers, and `injectMembers` applies them to each fragment handed in.
 */
package com.lantania.ui.discover.detail;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;
import com.lantania.ui.discover.contract.DiscoverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDiscoverFragment_MembersInjector<P extends DiscoverPresenter>
    implements MembersInjector<BaseDiscoverFragment<P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<P> presenterProvider;

  public BaseDiscoverFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider, Provider<P> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends DiscoverPresenter> MembersInjector<BaseDiscoverFragment<P>> create(
      Provider<TapasSharedPreference> preferenceProvider, Provider<P> presenterProvider) {
    return new BaseDiscoverFragment_MembersInjector<P>(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseDiscoverFragment<P> instance) {
    // A null fragment is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference goes in first, then the presenter through its setter injector.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
