/*
 * Dagger members injector for Page fragments of any FragmentComponent type. The constructor, or
 * create, stores the preference provider, and injectMembers forwards it to the base fragment's
 * injector.
 */
package com.lantania.ui.episode.container;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Page_MembersInjector<C extends FragmentComponent> implements MembersInjector<Page<C>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  public Page_MembersInjector(Provider<TapasSharedPreference> preferenceProvider) {  
    this.preferenceProvider = preferenceProvider;
  }

  public static <C extends FragmentComponent> MembersInjector<Page<C>> create(Provider<TapasSharedPreference> preferenceProvider) {  
    return new Page_MembersInjector<C>(preferenceProvider);
  }

  @Override
  public void injectMembers(Page<C> instance) {  
    // Injecting into null fails at once with a NullPointerException instead of passing null on to
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
  }
}
