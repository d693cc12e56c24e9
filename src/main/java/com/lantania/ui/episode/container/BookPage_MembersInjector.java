/*
 * Fills a BookPage's injected fields. The preference goes through the base fragment's injector,
 * and the bus is set directly from its provider. Each call fetches values with get on the stored
 * providers.
 */
package com.lantania.ui.episode.container;

import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPage_MembersInjector implements MembersInjector<BookPage> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Bus> busProvider;

  public BookPage_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Bus> busProvider) {
    this.preferenceProvider = preferenceProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BookPage> create(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Bus> busProvider) {
      return new BookPage_MembersInjector(preferenceProvider, busProvider);
  }

  @Override
  public void injectMembers(BookPage instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    instance.bus = busProvider.get();
  }

  /**
   * Sets only the bus, for callers that inject fields one at a time.
   */
  public static void injectBus(BookPage instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
