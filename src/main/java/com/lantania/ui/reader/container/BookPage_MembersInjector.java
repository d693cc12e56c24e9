/*
 * Sets BookPage's bus field from a Provider, either through injectMembers, which rejects a null
 * page, or through the static injectBus, which has no null check.
 */
package com.lantania.ui.reader.container;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPage_MembersInjector implements MembersInjector<BookPage> {
  private final Provider<Bus> busProvider;

  public BookPage_MembersInjector(Provider<Bus> busProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BookPage> create(Provider<Bus> busProvider) {
      return new BookPage_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(BookPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from the provider on every call. Whether it is a shared Bus depends on
    // how the provider is scoped.
    instance.bus = busProvider.get();
  }

  public static void injectBus(BookPage instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
