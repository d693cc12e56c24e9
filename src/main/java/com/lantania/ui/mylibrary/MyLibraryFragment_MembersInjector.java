/*
 * Fills the injected fields of `MyLibraryFragment`: first the base fragment's preference, through
 * that class's injector, then `bus` from its provider. A value is pulled from each provider on
 * every `injectMembers` call.
 */
package com.lantania.ui.mylibrary;

import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLibraryFragment_MembersInjector implements MembersInjector<MyLibraryFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Bus> busProvider;

  public MyLibraryFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Bus> busProvider) {
    this.preferenceProvider = preferenceProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<MyLibraryFragment> create(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Bus> busProvider) {
    return new MyLibraryFragment_MembersInjector(preferenceProvider, busProvider);
  }

  @Override
  public void injectMembers(MyLibraryFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    instance.bus = busProvider.get();
  }

  /**
   * Sets only `bus`, for callers that inject the base fields separately.
   */
  public static void injectBus(MyLibraryFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
